/*
 * Shows a web page in a WebView, with one action row that opens MainActivity and another that
 * dials a fixed number. onCreate builds the address from the url extra, then OpenWebsite loads it
 * and keeps followed links inside the same WebView.
 */
package pelrolia;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.pelbefen.R;

import weikehu.MainActivity;

/**
 * 疾病导航
 */
public class JIbingdaohang extends Activity {
    private WebView jbwebView;
    String url="http://api.clinic.example";
    private LinearLayout ask;
    private LinearLayout call;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jibingdaohang);
        ask = (LinearLayout)findViewById(R.id.ask);
        call = (LinearLayout)findViewById(R.id.call);
        ask.setOnClickListener(onClickListener);
        call.setOnClickListener(onClickListener);
        jbwebView = (WebView)findViewById(R.id.jbwebView);
        // The url extra must be present, since startsWith is called on it. A relative value is
        // appended to the base, so "/a.html" gives the base followed by "/a.html"; a value
        // starting with http replaces the whole address.
        String u = getIntent().getStringExtra("url");
        url+=u;
        if(u.startsWith("http")) {
            url=u;
        }
        OpenWebsite(url);
    }

    /**
     * Both rows share this listener, which tells them apart by view id.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.ask:
                    Intent intent = new Intent(JIbingdaohang.this, MainActivity.class);
                    startActivity(intent);
                    break;
                case R.id.call:
                    Intent intent2=new Intent(Intent.ACTION_CALL,Uri.parse("tel:01000000000"));
                    // Without CALL_PHONE the tap asks for it; the next tap after it is granted dials.
                    if (ActivityCompat.checkSelfPermission(JIbingdaohang.this, Manifest.permission.CALL_PHONE) ==PackageManager.PERMISSION_GRANTED){
                        startActivity(intent2);
                    } else {
                        ActivityCompat.requestPermissions(JIbingdaohang.this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                    }
                    break;
            }
        }
    };

    private void OpenWebsite(String url) {
        jbwebView.loadUrl(url);
        jbwebView.getSettings();
        // The client loads each followed link itself and returns true, so navigation stays in this
        // WebView; it is set after loadUrl and covers links followed from the first page onward.
        jbwebView.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLoading(WebView view,String url){
                view.loadUrl(url);
                return true;
            }
        });
    }
}
