package fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.pelbefen.ClinicTest;
import com.pelbefen.R;
import com.pelbefen.StartMainActivity;

import constant.Constant;

import galrivel.YiShenJianJie;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import welririo.BanQuanShengming;
import welririo.Guanzhuyisheng;
import welririo.YiJianFanKui;

public class MyCenterTest extends ClinicTest {
    @Test
    public void showsTheVersionAndOpensCopyrightAndShare() {
        StartMainActivity activity = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        activity.findViewById(R.id.but4).performClick();
        // The label joins the version name and the version code with two spaces, giving "1.0  1".
        assertEquals("1.0  1", ((TextView) activity.findViewById(R.id.Software_versioning)).getText().toString());

        activity.findViewById(R.id.banquan).performClick();
        assertEquals(Constant.conten, ((TextView) started(BanQuanShengming.class).findViewById(R.id.banquan_text)).getText().toString());

        activity.findViewById(R.id.tuijian).performClick();
        // Sharing goes through a chooser, so the actual ACTION_SEND intent is read from the
        // chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("康宁诊所", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The OnekeyShare stub appends the link after the text with a space, so the text must end
        // with the app's store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://a.app.qq.com/o/simple.jsp?pkgname=com.pelbefen"));
    }

    @Test
    public void followedDoctorsAreListedAndOpenTheirPage() throws Exception {
        StartMainActivity activity = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        activity.findViewById(R.id.guanzhu).performClick();
        // Nothing has been followed yet in this test, so the list starts empty.
        assertEquals(0, ((ListView) started(Guanzhuyisheng.class).findViewById(R.id.gzlistview)).getCount());

        Intent doctorPage = new Intent().putExtra("id", "9").putExtra("catid", "6").putExtra("position", "2");
        YiShenJianJie doctor = Robolectric.buildActivity(YiShenJianJie.class, doctorPage).setup().get();
        TextView name = doctor.findViewById(R.id.yiShengName);
        // The doctor page fills the name after loading, and following is tapped only once it has
        // arrived, so the saved entry carries the doctor's name.
        waitFor(() -> name.getText().length() > 0);
        doctor.findViewById(R.id.guanzhuyisheng).performClick();
        activity.findViewById(R.id.guanzhu).performClick();
        ListView followed = started(Guanzhuyisheng.class).findViewById(R.id.gzlistview);
        assertEquals(1, followed.getCount());
        assertEquals("张医生", row(followed, 0, R.id.dongtai_title));
        followed.performItemClick(null, 0, 0);
        YiShenJianJie page = started(YiShenJianJie.class);
        TextView opened = page.findViewById(R.id.yiShengName);
        waitFor(() -> opened.getText().length() > 0);
        assertEquals("张医生", opened.getText().toString());
        // Reopening from the followed list must show the followed label, which is read from the
        // state saved by the earlier tap.
        assertEquals("已经关注", ((TextView) page.findViewById(R.id.guanzhu_tv)).getText().toString());
    }

    @Test
    public void feedbackNeedsTextAndClosesWhenSent() {
        StartMainActivity activity = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        activity.findViewById(R.id.yijian).performClick();
        YiJianFanKui feedback = started(YiJianFanKui.class);
        // The send button has no id, so it is taken as the third child (index 2) of the text
        // field's parent. Reordering that layout breaks this lookup.
        View send = ((ViewGroup) feedback.findViewById(R.id.yijiantext).getParent()).getChildAt(2);
        send.performClick();
        // Sending empty text only shows a toast and keeps the page open.
        assertEquals("请输入意见内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((TextView) feedback.findViewById(R.id.yijiantext)).setText("挂号很方便");
        send.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void everyTapOfThePushToggleSwitchesItsIcon() {
        StartMainActivity activity = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        ToggleButton push = activity.findViewById(R.id.jpush_tuisong);
        // The toggle starts checked, so the first tap turns it off. The background resource must
        // follow each change of state.
        push.performClick();
        assertFalse(push.isChecked());
        assertEquals(R.mipmap.list_btn_push_off, shadowOf(push.getBackground()).getCreatedFromResId());
        push.performClick();
        assertTrue(push.isChecked());
        assertEquals(R.mipmap.list_btn_push_on, shadowOf(push.getBackground()).getCreatedFromResId());
    }
}
