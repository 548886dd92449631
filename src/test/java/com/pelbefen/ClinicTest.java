package com.pelbefen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ClinicServer;

/** Runs the app under Robolectric against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public abstract class ClinicTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The server starts once per test class, before any activity sends a request.
        ClinicServer.start();
    }

    @After
    public void releaseImageLoader() {
        // Destroying the singleton lets the next test's application initialise it afresh instead
        // of keeping this configuration.
        ImageLoader.getInstance().destroy();
    }

    /** Lets the server's replies reach the main thread until the condition holds or 10 s pass. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is not a failure: the method just returns, and the caller's assertions
        // report what is missing.
        long deadline = System.currentTimeMillis() + 10000;
        // This drains already posted work first, so a condition that already holds costs no sleep.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // The real sleep lets the server's thread reply. idleFor then runs the callbacks
            // posted to the main thread and advances the paused clock by 20 ms.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The main screen after a tap on the given tab (0 to 3). */
    public static StartMainActivity home(int tab) throws InterruptedException {
        StartMainActivity activity = Robolectric.buildActivity(StartMainActivity.class).setup().get();
        // tab indexes but1 to but4; a value outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        activity.findViewById(new int[]{R.id.but1, R.id.but2, R.id.but3, R.id.but4}[tab]).performClick();
        return activity;
    }

    /** The text of the view with the given id in row i of a list. */
    public static String row(AdapterView<?> list, int i, int id) {
        // This builds a fresh row from the adapter rather than reading an on-screen child, so rows
        // that were never laid out work too.
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    /** The address a UrlPage (or a page built on it) loaded. */
    public static String loaded(Activity page) {
        return shadowOf((WebView) page.findViewById(R.id.urlpage_webview)).getLastLoadedUrl();
    }

    /** The screen that the last tap started, which must be of the given class, run as the system would. */
    public static <T extends Activity> T started(Class<T> type) {
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so successive calls see successive starts.
        // When nothing was started, the null throws here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
