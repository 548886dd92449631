/*
 * Checks the first tab. It waits for the banner and both news rows, taps the current banner image
 * and the second news row, and checks the address each opens in UrlPage. It then clicks the four
 * entry buttons and asserts the screen each starts.
 */
package fragment;

import static com.pelbefen.ClinicTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.widget.ViewPager;
import com.pelbefen.ClinicTest;
import com.pelbefen.R;
import com.pelbefen.StartMainActivity;

import galrivel.AboutTheConcorde;
import galrivel.UrlPage;
import galrivel.XieHeZhuanJiaPage;
import galrivel.YuYue;

import org.junit.Test;

public class DiseaseTest extends ClinicTest {
    @Test
    public void bannerNewsAndEntriesOpenTheirPages() throws Exception {
        StartMainActivity activity = home(0);
        ViewPager banner = activity.findViewById(R.id.showPage);
        ListView news = activity.findViewById(R.id.disease_list);
        // The banner's adapter and the news list arrive through separate replies.
        waitFor(() -> banner.getAdapter() != null && news.getCount() == 2);

        String[] bannerUrls = {"tech/4", "device/5", "charity/6"};
        // The expected address is picked by the pager position modulo 3. Example: position 4 gives
        // 1, which is device/5.
        String expected = "http://api.clinic.example/html/" + bannerUrls[banner.getCurrentItem() % 3] + ".html";
        ((View) banner.getCurrent()).performClick();
        // Runs work posted by the click, so the started intent exists before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        UrlPage page = started(UrlPage.class);
        assertEquals(expected, loaded(page));

        assertEquals("冬季义诊活动通知", row(news, 1, R.id.dongtai_title));
        news.performItemClick(null, 1, 1);
        page = started(UrlPage.class);
        assertEquals("医院动态", ((TextView) page.findViewById(R.id.urlpage_title)).getText().toString());
        assertEquals("http://api.clinic.example/html/news/2.html", loaded(page));

        // started asserts the class of each launched screen, in this order.
        int[] entries = {R.id.guanyuxiehe, R.id.zhaoyisheng, R.id.kuaishuwenzeng, R.id.yuyueguahao};
        Class<?>[] screens = {AboutTheConcorde.class, XieHeZhuanJiaPage.class, weikehu.MainActivity.class, YuYue.class};
        for (int i = 0; i < 4; i++) {
            activity.findViewById(entries[i]).performClick();
            started(screens[i].asSubclass(android.app.Activity.class));
        }
    }
}
