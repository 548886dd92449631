/*
 * Checks the main screen's four tabs. It first waits for the news list's two rows, then clicks
 * each tab and checks the pager page, the header button's title, the text colour of all four
 * labels and the selected tab's icon.
 */
package com.pelbefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartMainActivityTest extends ClinicTest {
    @Test
    public void tabsShowTheirPagesAndHighlightThemselves() throws Exception {
        StartMainActivity activity = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        ListView news = activity.findViewById(R.id.disease_list);
        // The list fills asynchronously, so the first row is read only after both rows have
        // arrived.
        waitFor(() -> news.getCount() == 2);
        assertEquals("医院新门诊大楼启用", ((TextView) news.getAdapter().getView(0, null, news).findViewById(R.id.dongtai_title)).getText().toString());

        ViewPager pager = activity.findViewById(R.id.viewpager);
        int[] tabs = {R.id.but1, R.id.but2, R.id.but3, R.id.but4};
        int[] texts = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4};
        int[] images = {R.id.but1_image, R.id.but2_image, R.id.but3_image, R.id.but4_image};
        int[] selected = {R.drawable.tab_union_pre, R.drawable.tab_diseasenavigation_pre, R.drawable.tab_healthnews_pre, R.drawable.tab_personalcenter_pre};
        String[] titles = {"示例诊疗中心", "疾病导航", "健康新知", "个人中心"};
        // The order 1, 2, 3, 0 moves away from the starting tab first and ends by returning to it,
        // so each check follows a real change of tab.
        for (int tab : new int[]{1, 2, 3, 0}) {
            activity.findViewById(tabs[tab]).performClick();
            assertEquals(tab, pager.getCurrentItem());
            assertEquals(titles[tab], ((Button) activity.findViewById(R.id.but)).getText().toString());
            for (int other = 0; other < 4; other++) {
                // Only the clicked tab's label should be #18b4f0; the other three must be back to
                // #FF393939.
                assertEquals(other == tab ? Color.parseColor("#18b4f0") : Color.parseColor("#FF393939"),
                        ((TextView) activity.findViewById(texts[other])).getCurrentTextColor());
            }
            // The selected tab's icon background must come from its _pre drawable.
            assertEquals(selected[tab], shadowOf(((ImageView) activity.findViewById(images[tab])).getBackground()).getCreatedFromResId());
        }
    }
}
