/*
 * Consultation screen: it reuses UrlPage with a fixed title and address.
 */
package weikehu;

import android.os.Bundle;

import galrivel.UrlPage;

/**
 * 快速问诊: the clinic's online consultation site.
 */
public class MainActivity extends UrlPage {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras go on the launching intent before super.onCreate, because UrlPage reads them
        // there.
        getIntent().putExtra("page", "快速问诊");
        getIntent().putExtra("url_id", "http://api.clinic.example");
        super.onCreate(savedInstanceState);
    }
}
