package fragment;

import android.app.FragmentManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the main screen, one fragment each, in the order of the list.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> lists;

    public FragmentAdapter(FragmentManager manager, List<Fragment> lists) {
        super(manager);
        this.lists = lists;
    }

    @Override
    public Fragment getItem(int position) {
        // Page order and count follow the list, so position must lie within it, as getCount
        // reports its size.
        return lists.get(position);
    }

    @Override
    public int getCount() {
        return lists.size();
    }
}
