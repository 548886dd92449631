/*
 * Opens each row of AboutTheConcorde and checks the activity it starts and the URL or list that
 * activity shows. For the five list rows, the first item must open UrlPage with the same title and
 * that item's html page.
 */
package galrivel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.pelbefen.ClinicTest;
import com.pelbefen.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AboutTheConcordeTest extends ClinicTest {
    @Test
    public void eachRowOpensItsPage() throws Exception {
        AboutTheConcorde about = Robolectric.buildActivity(AboutTheConcorde.class).setup().get();
        about.findViewById(R.id.zoujinxiehe).performClick();
        assertEquals("http://api.hospital.example/api.php?op=page&catid=2", loaded(started(UrlPage.class)));

        about.findViewById(R.id.laiyuandaohang).performClick();
        LaiYuanDaoHangPage directions = started(LaiYuanDaoHangPage.class);
        assertEquals("来院导航", ((TextView) directions.findViewById(R.id.urlpage_title)).getText().toString());
        assertEquals("http://api.hospital.example/api.php?op=page&catid=5", loaded(directions));

        about.findViewById(R.id.xiehezhuanjia).performClick();
        started(XieHeZhuanJiaPage.class);

        // rows, pages, names and firstUrls are parallel arrays of five entries. For example, i = 0
        // expects the news list titled 医院动态, whose first item loads the html/news/1.html path.
        int[] rows = {R.id.yiyuandongtai, R.id.quanweijishu, R.id.jianduanshebei, R.id.gongyishiye, R.id.xieherongyu};
        Class<?>[] pages = {YiYuanDongTaiPage.class, QuanWeiJiShuPage.class, JianDuanSheBeiPage.class, GongYiShiYePage.class, XieHeRongYuPage.class};
        String[] names = {"医院动态", "权威技术", "尖端设备", "公益事业", "医院荣誉"};
        String[] firstUrls = {"news/1", "tech/4", "device/5", "charity/6", "honor/3"};
        for (int i = 0; i < rows.length; i++) {
            about.findViewById(rows[i]).performClick();
            // asSubclass lets started take a Class of Activity, and it throws if an entry is not
            // an Activity.
            Activity page = started(pages[i].asSubclass(Activity.class));
            ListView list = page.findViewById(R.id.dongtai_list);
            waitFor(() -> list.getCount() > 0);
            assertEquals(names[i], ((TextView) page.findViewById(R.id.dongtai_page_title)).getText().toString());
            list.performItemClick(null, 0, 0);
            UrlPage article = started(UrlPage.class);
            assertEquals(names[i], ((TextView) article.findViewById(R.id.urlpage_title)).getText().toString());
            assertEquals("http://api.clinic.example/html/" + firstUrls[i] + ".html", loaded(article));
        }
    }
}
