package welririo;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.pelbefen.R;

import constant.Constant;

/**
 * 版权声明: shows the copyright statement.
 */
public class BanQuanShengming extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, so the text view exists when it is filled from
        // Constant.conten.
        setContentView(R.layout.banquanshengming);
        ((TextView) findViewById(R.id.banquan_text)).setText(Constant.conten);
    }
}
