/*
 * Drives the hospital tab of StartMainActivity, the category page Hosp_ThreePage and the article
 * page JIbingdaohang through real views, using clicks, item clicks and a hand-built touch. The
 * lists fill after the click that asks for them, so each test waits with waitFor until a list has
 * the expected count before it reads rows. The tests then check the row texts, the tab colours,
 * the activity each step starts, and the URL the article WebView loaded last. The last test checks
 * that the article page's call button places a call only once the phone permission is granted.
 */
package fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelbefen.ClinicTest;
import com.pelbefen.R;
import com.pelbefen.StartMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pelrolia.Hosp_ThreePage;
import pelrolia.JIbingdaohang;
import utility.HorizontalListView;

public class HospitalTest extends ClinicTest {
    @Test
    public void eachDepartmentTabLoadsItsCategoriesAndHighlightsOnlyItself() throws Exception {
        StartMainActivity activity = home(1);
        ListView list = activity.findViewById(R.id.hospital_listview);
        // tabs and first are parallel arrays of ten entries, so first[i] is the first category
        // expected after tabs[i] is clicked. Adding a tab to one array without the other breaks
        // the loop or shifts every later expectation.
        int[] tabs = {R.id.fuke, R.id.chanke, R.id.nanke, R.id.buyunbuyu, R.id.tijianke, R.id.erbihouke,
                R.id.duodongzhen, R.id.neike, R.id.waike, R.id.jieshike};
        String[] first = {"妇科炎症", "顺产", "前列腺疾病", "男性不育", "结果分析", "鼻科疾病", "多动症", "结核", "甲状腺疾病", "肾结石"};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Every tab is expected to yield exactly two categories, so the wait ends only when
            // the new tab's rows have replaced the old ones.
            waitFor(() -> list.getCount() == 2);
            assertEquals(first[i], row(list, 0, R.id.hosp_name));
            // After each click, the clicked tab must be white (0xFFFFFFFF) and all nine others
            // grey (0xFFF0F0F0). For example, after nanke at i = 2, only nanke is white. The
            // ColorDrawable cast throws if a tab's background is not a plain colour.
            for (int tab : tabs) {
                int colour = ((ColorDrawable) activity.findViewById(tab).getBackground()).getColor();
                assertEquals(tab == tabs[i] ? 0xFFFFFFFF : 0xFFF0F0F0, colour);
            }
        }
    }

    @Test
    public void aTabTappedTwiceShowsItsCategoriesOnce() throws Exception {
        StartMainActivity activity = home(1);
        ListView list = activity.findViewById(R.id.hospital_listview);
        activity.findViewById(R.id.chanke).performClick();
        activity.findViewById(R.id.chanke).performClick();
        // Waiting only for at least two rows lets a second load that appends rather than replaces
        // show up as four rows.
        waitFor(() -> list.getCount() >= 2);
        // The pause and the main-looper idle let any load from the second tap finish before the
        // count is checked. The count must still be two.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getCount());
        assertEquals("顺产", row(list, 0, R.id.hosp_name));
    }

    @Test
    public void aStripDepartmentShowsSubCategoriesWhoseChoiceLoadsItsArticles() throws Exception {
        StartMainActivity activity = home(1);
        ListView categories = activity.findViewById(R.id.hospital_listview);
        // No tab is clicked, so this checks the list shown on opening. Its first row leads to the
        // page with the sub-category strip.
        waitFor(() -> categories.getCount() == 2);
        categories.performItemClick(null, 0, 0);
        Hosp_ThreePage page = started(Hosp_ThreePage.class);
        HorizontalListView strip = page.findViewById(R.id.title_listview);
        ListView articles = page.findViewById(R.id.ThreePage_list);
        // The strip holds two sub-categories, the first one is selected, and its single article is
        // listed.
        waitFor(() -> strip.getChildCount() == 2 && articles.getCount() == 1);
        assertEquals("妇科", text(page, R.id.className));
        assertEquals("阴道炎", text(page, R.id.titleName));
        assertEquals("阴道炎反复发作怎么办", row(articles, 0, R.id.three_title));

        View second = strip.getChildAt(1);
        // The strip is driven by touch rather than by performItemClick, so a tap lands at the
        // horizontal middle of the second child. A child spanning 200 to 400 is tapped at x = 300.
        tap(strip, (second.getLeft() + second.getRight()) / 2f);
        waitFor(() -> "盆腔炎的早期症状".equals(row(articles, 0, R.id.three_title)));
        assertEquals("盆腔炎", text(page, R.id.titleName));
        assertEquals(1, articles.getCount());

        // Opening the article starts JIbingdaohang, whose WebView is expected to load the
        // article's html path under the clinic host.
        articles.performItemClick(null, 0, 0);
        JIbingdaohang article = started(JIbingdaohang.class);
        assertEquals("http://api.clinic.example/html/fuke/19.html",
                shadowOf((WebView) article.findViewById(R.id.jbwebView)).getLastLoadedUrl());
    }

    @Test
    public void otherDepartmentsListTheCategoryArticlesWithoutAStrip() throws Exception {
        // Index 15 is expected to give the department title checked below. With this intent the
        // page shows the category's articles directly and hides the strip and ccc.
        Intent intent = new Intent().putExtra("catid", "152").putExtra("description", "各年龄段的体检套餐。").putExtra("Index", 15);
        Hosp_ThreePage page = Robolectric.buildActivity(Hosp_ThreePage.class, intent).setup().get();
        ListView articles = page.findViewById(R.id.ThreePage_list);
        waitFor(() -> articles.getCount() == 1);
        assertEquals(View.GONE, page.findViewById(R.id.title_listview).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ccc).getVisibility());
        assertEquals("体检科", text(page, R.id.className));
        assertEquals("各年龄段的体检套餐。", text(page, R.id.titleContent));
        articles.performItemClick(null, 0, 0);
        JIbingdaohang article = started(JIbingdaohang.class);
        assertEquals("http://api.clinic.example/html/tijian/31.html",
                shadowOf((WebView) article.findViewById(R.id.jbwebView)).getLastLoadedUrl());
    }

    @Test
    public void theArticlePageAsksAndCallsOnlyWithThePermission() {
        Intent intent = new Intent().putExtra("url", "/html/fuke/18.html");
        JIbingdaohang article = Robolectric.buildActivity(JIbingdaohang.class, intent).setup().get();
        // The ask button needs no permission and opens the consultation activity.
        article.findViewById(R.id.ask).performClick();
        started(weikehu.MainActivity.class);

        // Without CALL_PHONE, the first tap only requests it. Robolectric records that request as
        // a started activity carrying ACTION_REQUEST_PERMISSIONS.
        article.findViewById(R.id.call).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, the same tap starts ACTION_CALL with a tel: URI for the
        // clinic number.
        article.findViewById(R.id.call).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:01000000000", call.getDataString());
    }

    /**
     * Throws ClassCastException if the id does not name a TextView.
     */
    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Sends DOWN and then UP at the same point 50 ms apart, so the view reads a short tap rather
     * than a scroll. The y coordinate is fixed at 10 because only x picks the child.
     */
    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
    }
}
