package galrivel;

import android.os.Bundle;

/**
 * 来院导航: the hospital's directions page, the single page of category 5.
 */
public class LaiYuanDaoHangPage extends UrlPage {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These extras are set before super.onCreate, which reads both to fill the title and load
        // the page.
        getIntent().putExtra("page", "来院导航");
        getIntent().putExtra("url_id", "http://api.hospital.example/api.php?op=page&catid=5");
        super.onCreate(savedInstanceState);
    }
}
