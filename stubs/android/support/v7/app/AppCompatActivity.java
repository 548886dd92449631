package android.support.v7.app;

import android.app.Activity;
import android.app.FragmentManager;

/**
 * Stand-in for AppCompat's activity: a plain Activity whose support fragment manager is the
 * framework's own.
 */
public class AppCompatActivity extends Activity {
    /**
     * Returns the framework manager, unlike AppCompat, whose support fragment manager is a
     * separate one.
     */
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }
}
