/*
 * Opens the expert list, picks a doctor, and checks his details and the follow button, which saves
 * or removes him in shared preferences. It also checks where the consultation and booking buttons
 * lead.
 */
package galrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.ListView;
import android.widget.TextView;

import com.pelbefen.ClinicTest;
import com.pelbefen.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class XieHeZhuanJiaPageTest extends ClinicTest {
    @Test
    public void aDoctorOpensWithHisPageAndCanBeFollowedAndUnfollowed() throws Exception {
        XieHeZhuanJiaPage experts = Robolectric.buildActivity(XieHeZhuanJiaPage.class).setup().get();
        ListView list = experts.findViewById(R.id.ysListview);
        waitFor(() -> list.getCount() == 3);
        assertEquals("李医生", row(list, 1, R.id.dongtai_title));

        // Position 1 and id 1 pick the second of the three doctors.
        list.performItemClick(null, 1, 1);
        YiShenJianJie doctor = started(YiShenJianJie.class);
        TextView name = doctor.findViewById(R.id.yiShengName);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("李医生", name.getText().toString());
        assertEquals("李医生，男科副主任医师，擅长前列腺疾病的诊治。", ((TextView) doctor.findViewById(R.id.tv)).getText().toString());

        TextView follow = doctor.findViewById(R.id.guanzhu_tv);
        // The follow state lives in the preferences file "1" (mode 0, private). Following stores
        // boolean = true and the doctor's title there.
        SharedPreferences saved = doctor.getSharedPreferences("1", 0);
        assertEquals("添加关注", follow.getText().toString());
        doctor.findViewById(R.id.guanzhuyisheng).performClick();
        assertEquals("已经关注", follow.getText().toString());
        assertTrue(saved.getBoolean("boolean", false));
        assertEquals("李医生", saved.getString("title", ""));
        // A second page built from the same intent must read the saved state and show the followed
        // label.
        assertEquals("已经关注", ((TextView) Robolectric.buildActivity(YiShenJianJie.class, doctor.getIntent()).setup().get()
                .findViewById(R.id.guanzhu_tv)).getText().toString());
        doctor.findViewById(R.id.guanzhuyisheng).performClick();
        assertEquals("添加关注", follow.getText().toString());
        // Unfollowing removes the title key rather than blanking it.
        assertFalse(saved.contains("title"));

        doctor.findViewById(R.id.zaixianzhixun).performClick();
        started(weikehu.MainActivity.class);
        doctor.findViewById(R.id.yuyueguahao).performClick();
        started(YuYue.class);
    }
}
