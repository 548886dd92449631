/*
 * Opens the quick-consultation activity on its own and checks its title and that its WebView
 * loaded the clinic site's root address.
 */
package weikehu;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelbefen.ClinicTest;
import com.pelbefen.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends ClinicTest {
    @Test
    public void quickConsultationLoadsTheClinicSite() {
        MainActivity consultation = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("快速问诊", ((TextView) consultation.findViewById(R.id.urlpage_title)).getText().toString());
        assertEquals("http://api.clinic.example", loaded(consultation));
    }
}
