/*
 * Lists the experts fetched from the server and opens a detail page for the one tapped. onCreate
 * sets result code 6, then initView binds YsAdapter to the shared datas list and starts the
 * request, and onclick attaches the item listener. The request callback parses the JSON content
 * array into YiShengData objects, appends them to datas and notifies the adapter. The item
 * listener reads the same list by position, so entries must stay in the order the adapter shows
 * them.
 */
package galrivel;

import adapter.YsAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import callback.CallBack;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.pelbefen.R;

import constant.Constant;

import data.YiShengData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.HttpRquest;

public class XieHeZhuanJiaPage extends Activity {
    private ListView ysListview;
    /**
     * This list object is shared with the adapter, which reads it directly; only the request
     * callback adds to it.
     */
    List<YiShengData>datas=new ArrayList<>();
    YsAdapter adapter;
    /**
     * Replaced with a new object for each parsed item, so after a load it refers to the last one
     * added.
     */
    private YiShengData data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiehezhuanjiapage);
        // Result code 6 is the value returned to the caller when this page is closed; it is set
        // here, as a result set once finishing never reaches the caller.
        setResult(6);
        initView();
        onclick();
    }

    private void initView(){
        ysListview= (ListView) findViewById(R.id.ysListview);
        adapter=new YsAdapter(datas,this);
        data=new YiShengData();
        ysListview.setAdapter(adapter);
        // Runs after setAdapter, so the callback's notifyDataSetChanged reaches an adapter that is
        // already attached to the list.
        getzhuanjia();
    }
    private void getzhuanjia(){
        // Asks for op=list in category 6; the reply is expected to be an object whose content key
        // holds an array.
        RequestParams params=new RequestParams();
        params.put("op","list");
        params.put("catid","6");
        HttpRquest.getrquest(Constant.listUrl, params, new CallBack() {
            @Override
            public void onSuccee(String result) {
                try {
                    JSONObject jsonObject=new JSONObject(result);
                    JSONArray jsonArray=jsonObject.getJSONArray("content");
                    // A missing key in any item throws and aborts the loop; the items before it
                    // stay, and the catch below tells the adapter of them.
                    for (int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject1=jsonArray.getJSONObject(i);
                        String title=jsonObject1.getString("title");
                        String thumb=jsonObject1.getString("thumb");
                        String description=jsonObject1.getString("description");
                        String url=jsonObject1.getString("url");
                        String id=jsonObject1.getString("id");
                        String catid=jsonObject1.getString("catid");
                        // A fresh object is needed for each item; reusing one would add the same
                        // object repeatedly, and every row would then show the last item.
                        data = new YiShengData();
                        data.setDescription(description);
                        data.setThumb(thumb);
                        data.setId(id);
                        data.setCatid(catid);
                        data.setTitle(title);
                        data.setUrl(url);
                        datas.add(data);
                    }
                    // Parsed items are appended to whatever datas already holds, never replacing
                    // it.
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                }
            }

            // On failure the list stays as it was, with no message shown to the user.
            @Override
            public void onFailure(String result) {

            }
        });
    }
    private void onclick(){
        ysListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position indexes datas directly. The position is sent on as a string,
                // and the detail page uses it as the name of its preferences file.
                String id_ = datas.get(position).getId();
                String catid = datas.get(position).getCatid();
                Intent intent=new Intent(XieHeZhuanJiaPage.this,YiShenJianJie.class);
                intent.putExtra("id",id_);
                intent.putExtra("catid",catid);
                intent.putExtra("position",String.valueOf(position));
                XieHeZhuanJiaPage.this.startActivity(intent);
            }
        });
    }

    /**
     * 销毁时设置返回结果
     */
    @Override
    protected void onDestroy() {
        // Repeats the result set in onCreate, which is the one the caller gets.
        setResult(6);
        super.onDestroy();
    }

    /**
     * 使用友盟统计
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("XieHeZhuanJiaPage");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("XieHeZhuanJiaPage");
        MobclickAgent.onPause(this);
    }
}
