package galrivel;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelbefen.R;

/**
 * Shows a web page: the "page" extra is the title, the "url_id" extra the address.
 */
public class UrlPage extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urlpage);
        ((TextView) findViewById(R.id.urlpage_title)).setText(getIntent().getStringExtra("page"));
        WebView webView = (WebView) findViewById(R.id.urlpage_webview);
        // Links open inside this page instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        // Subclasses must put both extras on the intent before calling this onCreate, because they
        // are read only here.
        webView.loadUrl(getIntent().getStringExtra("url_id"));
    }
}
