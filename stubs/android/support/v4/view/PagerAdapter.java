package android.support.v4.view;

/**
 * Stand-in for the support library's PagerAdapter: the framework's internal one, which the
 * framework pager behind ViewPager takes.
 */
public abstract class PagerAdapter extends com.android.internal.widget.PagerAdapter {
}
