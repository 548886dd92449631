/*
 * Fills in the booking form of YuYue, choosing the department and the date through dialogs, and
 * checks that only a valid mobile number sends a booking. The sent booking is read back from
 * ClinicServer.bookings. The second test pins down the rules of isMobileNO.
 */
package galrivel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import com.pelbefen.ClinicTest;
import com.pelbefen.R;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.ClinicServer;

public class YuYueTest extends ClinicTest {
    @Test
    public void aBookingReachesTheServerAndShowsTheSuccessDialog() throws Exception {
        YuYue booking = Robolectric.buildActivity(YuYue.class).setup().get();
        ((EditText) booking.findViewById(R.id.yuyuename)).setText("张三");
        ((EditText) booking.findViewById(R.id.conten)).setText("头痛三天");
        Button department = booking.findViewById(R.id.jiuzenkeshi);
        department.performClick();
        AlertDialog departments = (AlertDialog) ShadowDialog.getLatestDialog();
        // bu2 picks the second department. Choosing it must write the name on the button and close
        // the dialog.
        departments.findViewById(R.id.bu2).performClick();
        assertEquals("产科", department.getText().toString());
        assertFalse(departments.isShowing());
        booking.findViewById(R.id.time_but).performClick();
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.tate)).updateDate(2026, 11, 20);
        assertEquals("2026年12月20日", ((Button) booking.findViewById(R.id.time_but)).getText().toString());

        // bookings is static and shared across tests, so the test counts from the current size
        // rather than from zero.
        int before = ClinicServer.bookings.size();
        ((EditText) booking.findViewById(R.id.yuyuecall)).setText("1380013800");
        // The ten-digit number must be refused, leaving the count unchanged, which the message on
        // the later assertion states.
        booking.findViewById(R.id.yuyuebut).performClick();
        ((EditText) booking.findViewById(R.id.yuyuecall)).setText("13800138000");
        booking.findViewById(R.id.yuyuebut).performClick();
        // The success dialog dialog3 appears only after the server's reply, so the test waits
        // until it is the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() == booking.dialog3);
        assertEquals("the bad number sent nothing", before + 1, ClinicServer.bookings.size());
        Map<String, String> sent = ClinicServer.bookings.get(before);
        assertEquals("张三", sent.get("name"));
        assertEquals("13800138000", sent.get("tel"));
        assertEquals("头痛三天", sent.get("cat"));
        assertEquals("产科", sent.get("keshi"));
        assertEquals("2026-12-20", sent.get("time"));
        assertTrue(booking.dialog3.isShowing());
    }

    @Test
    public void onlyElevenDigitNumbersStartingWith13To19AreMobileNumbers() {
        // Valid numbers have eleven digits and start with 13 to 19. The cases below reject a 12
        // prefix, ten and twelve digits, a letter, and the empty string.
        assertTrue(YuYue.isMobileNO("13800138000"));
        assertTrue(YuYue.isMobileNO("14712345678"));
        assertFalse(YuYue.isMobileNO("12012345678"));
        assertFalse(YuYue.isMobileNO("1380013800"));
        assertFalse(YuYue.isMobileNO("138001380000"));
        assertFalse(YuYue.isMobileNO("1380013800a"));
        assertFalse(YuYue.isMobileNO(""));
    }
}
