/*
 * Category article list. onCreate wires a ListView to a DongTaiAdapter over the activity's own
 * list, then getData requests Constant.listUrl with op=list and the category id. Each entry of the
 * reply's content array becomes a List_Data appended to that same list, and notifyDataSetChanged
 * makes the view draw the new rows. A tap hands the tapped row's url, with the activity's title,
 * to UrlPage.
 */
package galrivel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import callback.CallBack;

import com.loopj.android.http.RequestParams;
import com.pelbefen.R;

import constant.Constant;

import fragment.List_Data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.HttpRquest;

/**
 * Lists the articles of the category in the "id" extra, under the activity's label; a tap opens
 * the article. The other category pages of the About screen are this page under other labels.
 */
public class YiYuanDongTaiPage extends Activity {
    /**
     * Shared by the adapter and the click handler, which indexes it by the tapped position.
     */
    private List<List_Data> list = new ArrayList<>();
    private DongTaiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yiyuandongtaipage);
        ((TextView) findViewById(R.id.dongtai_page_title)).setText(getTitle());
        ListView listView = (ListView) findViewById(R.id.dongtai_list);
        adapter = new DongTaiAdapter(list, this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(YiYuanDongTaiPage.this, UrlPage.class);
                intent.putExtra("url_id", list.get(position).getUrl());
                intent.putExtra("page", getTitle().toString());
                startActivity(intent);
            }
        });
        // The request runs only after the list and adapter are in place, because the reply writes
        // into both.
        getData(getIntent().getStringExtra("id"));
    }

    private void getData(String id) {
        RequestParams params = new RequestParams();
        params.put("op", "list");
        params.put("catid", id);
        HttpRquest.getrquest(Constant.listUrl, params, new CallBack() {
            @Override
            public void onSuccee(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A nonzero status counts as success; a zero status leaves the list as it was.
                    if (jsonObject.getInt("status") != 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("content");
                        // Rows are appended after any already present.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            List_Data data = new List_Data();
                            // getString throws JSONException when a key is missing; the catch
                            // below logs it, and the notify call is skipped.
                            data.setTitle(item.getString("title"));
                            data.setThumb(item.getString("thumb"));
                            data.setDescription(item.getString("description"));
                            data.setUrl(item.getString("url"));
                            list.add(data);
                        }
                        // Runs once, after the whole array is read.
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request is ignored, so the list stays as it was.
            @Override
            public void onFailure(String result) {

            }
        });
    }
}
