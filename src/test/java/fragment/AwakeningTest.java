/*
 * Checks the third tab. The recommended picture's title and the first category's rows must appear.
 * Then each of the four category buttons must highlight itself, swap in its own recommended
 * article and list, and open the tapped article or the picture's article in UrlPage under the
 * category's name.
 */
package fragment;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.pelbefen.ClinicTest;
import com.pelbefen.R;
import com.pelbefen.StartMainActivity;

import galrivel.UrlPage;

import org.junit.Test;

public class AwakeningTest extends ClinicTest {
    @Test
    public void theTabShowsTheRecommendedPictureAndTheWomenList() throws Exception {
        // Index 2 clicks the third tab button.
        StartMainActivity activity = home(2);
        TextView title = activity.findViewById(R.id.awakening_title);
        ListView list = activity.findViewById(R.id.awakening_list);
        // The title and the list fill from separate replies, so the test waits for both.
        waitFor(() -> title.getText().length() > 0 && list.getCount() == 2);
        assertEquals("女性冬季如何养护", title.getText().toString());
        assertEquals("女性冬季如何养护", row(list, 0, R.id.biaoti));
        assertEquals("注意保暖，均衡饮食。", row(list, 0, R.id.Awa_jianjie));
        // The third text view joins the category name, a bullet and the update time.
        assertEquals("女人 ● 2026-11-15", row(list, 0, R.id.AwaTextview));
    }

    @Test
    public void eachButtonShowsItsCategoryAndOpensItsArticlesUnderItsName() throws Exception {
        StartMainActivity activity = home(2);
        TextView title = activity.findViewById(R.id.awakening_title);
        ListView list = activity.findViewById(R.id.awakening_list);
        waitFor(() -> title.getText().length() > 0);
        int[] buttons = {R.id.awakening_but1, R.id.awakening_but2, R.id.awakening_but3, R.id.awakening_but4};
        String[] names = {"女人", "育儿", "两性", "慢性病"};
        String[] recommended = {"女性冬季如何养护", "宝宝发烧怎么办", "婚前检查有必要吗", "高血压患者的日常饮食"};
        String[] recommendedUrls = {"woman/13", "baby/12", "sex/11", "chronic/10"};
        String[] secondRows = {"woman/14", "baby/15", "sex/16", "chronic/17"};
        // Going from 3 down to 0 makes every click change the category, including the last one
        // back to the first.
        for (int b : new int[]{3, 2, 1, 0}) {
            activity.findViewById(buttons[b]).performClick();
            // Waits until the first row names the clicked category, so the checks never read the
            // previous category's list.
            waitFor(() -> row(list, 0, R.id.AwaTextview).startsWith(names[b] + " ● "));
            for (int other = 0; other < 4; other++) {
                assertEquals(other == b ? Color.parseColor("#18b4f0") : Color.parseColor("#FF565656"),
                        ((Button) activity.findViewById(buttons[other])).getCurrentTextColor());
            }
            assertEquals(recommended[b], title.getText().toString());

            // Taps the second row, whose address must be the category's second article.
            list.performItemClick(null, 1, 1);
            UrlPage page = started(UrlPage.class);
            assertEquals(names[b], ((TextView) page.findViewById(R.id.urlpage_title)).getText().toString());
            assertEquals("http://api.clinic.example/html/" + secondRows[b] + ".html",
                    loaded(page));

            // The picture opens the recommended article, under the same category title.
            activity.findViewById(R.id.awakening_image).performClick();
            page = started(UrlPage.class);
            assertEquals(names[b], ((TextView) page.findViewById(R.id.urlpage_title)).getText().toString());
            assertEquals("http://api.clinic.example/html/" + recommendedUrls[b] + ".html",
                    loaded(page));
        }
    }
}
