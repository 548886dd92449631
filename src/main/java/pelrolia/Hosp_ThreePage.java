/*
 * Shows one hospital department, with a horizontal strip of subcategories on top and a list of
 * article titles below, both filled from Constant.listUrl replies. onCreate reads the catid and
 * Index extras, and initView labels the department and wires both lists. getdata then asks for
 * op=category, fills datas and selects the first subcategory through init. init asks for op=list
 * for that subcategory and replaces listData, which backs the article list; for some Index values
 * getdata2 also hides the strip and loads op=list for catid itself into the same listData. Tapping
 * an article opens JIbingdaohang with its url.
 */
package pelrolia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import callback.CallBack;

import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;
import com.pelbefen.R;

import constant.Constant;

import fragment.List_Data;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.HorizontalListView;
import utility.HttpRquest;

public class Hosp_ThreePage extends Activity {
    /**
     * Subcategories shown in the strip; only getdata fills it, and init reads it by the tapped
     * position.
     */
    List<List_Data> datas = new ArrayList<List_Data>();
    List_Data data;
    Hosp_Three_adapter  adapter;
    private HorizontalListView title_listview;


    Three_Adapter myAdapter;
    private ListView ThreePage_list;
    ThreeData threeData;
    private TextView titleContent;
    private TextView titleName;
    private TextView classname;

    private String catid = "";
    private String name = "";
    String description;
    /**
     * Article rows shared by init and getdata2; myAdapter wraps this same list, so each change is
     * followed by notifyDataSetChanged.
     */
    List<ThreeData> listData = new ArrayList<ThreeData>();

    private LinearLayout ccc;
    /**
     * Department code from the Index extra, 0 when absent; it picks the label and whether getdata2
     * runs.
     */
    private int Index = 0;
    int in = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hosp_thre_epage);
        // getStringExtra returns null when the extra is missing, replacing the empty default, and
        // that value is then sent as the catid parameter.
        catid = getIntent().getStringExtra("catid");
        Index = getIntent().getIntExtra("Index",0);
        initView();
        // getdata runs for every Index, including those for which initView already called
        // getdata2.
        getdata();


    }

    private void initView() {
        titleName = (TextView) findViewById(R.id.titleName);
        titleContent = (TextView) findViewById(R.id.titleContent);
        classname = (TextView)findViewById(R.id.className);
        System.out.println(""+Index);
        // Index 12, 14, 15, 17, 18, 19 and 20 set a label and call getdata2; 11, 13 and 16 only
        // set a label; any other value, such as the default 0, leaves the label as laid out.
        switch (Index){
            case 14:classname.setText("不孕不育");
                getdata2();
                break;
            case 18:classname.setText("内科");
                getdata2();
                break;
            case 13:classname.setText("男科");
                break;
            case 11:classname.setText("妇科");
                break;
            case 12:classname.setText("产科");
                getdata2();
                break;
            case 15:classname.setText("体检科");
                getdata2();
                break;
            case 16:classname.setText("耳鼻喉科");
                break;
            case 17:classname.setText("多动症科");
                getdata2();
                break;
            case 20:classname.setText("结石科");
                getdata2();
                break;
            case 19:classname.setText("外科");
                getdata2();
                break;

        }








        title_listview = (HorizontalListView) findViewById(R.id.title_listview);
        adapter = new Hosp_Three_adapter(datas,this);
        title_listview.setAdapter(adapter);




        ThreePage_list = (ListView) findViewById(R.id.ThreePage_list);
        threeData = new ThreeData();
        myAdapter = new Three_Adapter(listData, this);
        ThreePage_list.setAdapter(myAdapter);
        ThreePage_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listData, the list behind myAdapter.
                String url = listData.get(position).getThree_item_Url();
                System.out.println("疾病导航"+url);
                Intent intent = new Intent(Hosp_ThreePage.this,JIbingdaohang.class);
                intent.putExtra("url",url);
                startActivity(intent);

            }
        });
        title_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
             init(position);
            }
        });
    }

    private void init(int position) {
        // datas must hold an entry at position: a tap on the strip or getdata, which calls this
        // only when the reply had a subcategory.
        String name = datas.get(position).getHosp_catname();
        String des = datas.get(position).getDescription();
        titleName.setText(name);
        titleContent.setText(des);
        String catId = datas.get(position).getHosp_catid();
        RequestParams params = new RequestParams();
        params.put("op", "list");
        params.put("catid", catId);
        HttpRquest.getrquest(Constant.listUrl, params, new CallBack() {
            @Override
            public void onSuccee(String result) {
                try {
                    // The list is emptied before parsing so a new selection replaces the old rows
                    // instead of adding to them; with unparsable JSON it stays empty and the catch
                    // refreshes the view.
                    if(listData!=null){
                        listData.clear();
                    }
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    // Only status 1 counts here, whereas getdata and getdata2 accept any status
                    // other than 0.
                    if (status == 1) {
                        JSONArray jsonArray = jsonObject.getJSONArray("content");
                        // Each entry needs both title and url; getString throws on a missing key,
                        // which ends the loop and keeps the rows parsed so far.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String title = jsonObject1.getString("title");
                            String url = jsonObject1.getString("url");
                            threeData = new ThreeData();
                            threeData.setThree_item_Url(url);
                            threeData.setThree_item_title(title);
                            listData.add(threeData);
                        }
                        myAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    myAdapter.notifyDataSetChanged();
                }

            }

            // A failed request leaves listData as it was, though the header already shows the new
            // subcategory.
            @Override
            public void onFailure(String result) {

            }
        });

    }



    /**
     * Subcategories are appended to datas without clearing it, so every reply adds to the strip.
     */
    private void getdata() {
        RequestParams params = new RequestParams();
        params.put("op", "category");
        params.put("catid", catid);
        HttpRquest.getrquest(Constant.listUrl, params, new CallBack() {
            @Override
            public void onSuccee(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    // Any status except 0 is taken as success.
                    if (status != 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("content");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String catname = jsonObject1.getString("catname");
                            String catidd = jsonObject1.getString("catid");
                            String image = jsonObject1.getString("image");
                            String description = jsonObject1.getString("description");
                            data  = new List_Data();
                            data.setFlgs("#FFB48080");
                            data.setHosp_catid(catidd);
                            data.setDescription(description);
                            data.setHosp_catname(catname);
                            datas.add(data);
                        }
                        adapter.notifyDataSetChanged();
                        // Selects the first subcategory, since position is only ever 0, so the
                        // article list fills without a tap; an empty reply has none to select.
                        if (!datas.isEmpty()) {
                            init(position);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                }

            }

            // A failed request leaves the strip empty and selects nothing.
            @Override
            public void onFailure(String result) {

            }
        });
    }
    private int position = 0;

    /**
     * Loads articles for catid itself, with no subcategory step, and hides the strip and the ccc
     * row so that only the list is left.
     */
    private void getdata2() {
        RequestParams params = new RequestParams();
        params.put("op", "list");
        params.put("catid", catid);
        title_listview = (HorizontalListView) findViewById(R.id.title_listview);
        ccc = (LinearLayout)findViewById(R.id.ccc);
        ccc.setVisibility(View.GONE);
        title_listview.setVisibility(View.GONE);
        // The header text comes from the description extra of the launching Intent, not from the
        // reply.
        titleContent.setText(getIntent().getStringExtra("description"));
        HttpRquest.getrquest(Constant.listUrl, params, new CallBack() {
            @Override
            public void onSuccee(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if (status != 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("content");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                            String title = jsonObject1.getString("title");
                            // Overwritten on each entry, so after the loop it holds the last
                            // entry's value, or keeps its old value when content is empty.
                            description= jsonObject1.getString("description");
                            String url = jsonObject1.getString("url");
                            threeData = new ThreeData();
                            threeData.setThree_item_title(title);
                            threeData.setThree_item_Url(url);
                            // Rows are appended without clearing listData first.
                            listData.add(threeData);
                        }
                        myAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    myAdapter.notifyDataSetChanged();
                }

            }

            // A failed request leaves listData unchanged.
            @Override
            public void onFailure(String result) {

            }
        });

    }
    @Override
    public void onResume() {
        super.onResume();
        // The page is reported under the same name in both onResume and onPause.
        MobclickAgent.onPageStart("Hosp_ThreePage");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the onResume calls, so each visible period of the page is closed under the same
        // name.
        MobclickAgent.onPageEnd("Hosp_ThreePage");
        MobclickAgent.onPause(this);
    }

}
