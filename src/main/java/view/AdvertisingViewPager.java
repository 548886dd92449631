package view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;

/**
 * The banner's pager; AdvertisingView feeds its touches to the gesture detector as well.
 */
public class AdvertisingViewPager extends ViewPager {
    private GestureDetector gestureDetector;

    public AdvertisingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    /**
     * This returns the same detector on every call. Feeding it touches does not by itself change
     * how the pager pages.
     */
    public GestureDetector getGestureDetector() {
        return gestureDetector;
    }
}
