/*
 * Builds a screen with four shortcut tiles, a banner and a news list, and fills the banner and the
 * list from two requests to the same list endpoint that differ only in posid. onCreateView
 * inflates the layout, starts an update check, wires the tiles and the list in init, then starts
 * the banner request and the list request. The list callback parses content into list and
 * refreshes the adapter, while the banner callback parses into lists and hands it to the banner
 * view. A tap on a list row or a banner item opens UrlPage with that item's url; the banner path
 * goes through handler first.
 */
package fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import callback.CallBack;

import com.loopj.android.http.RequestParams;
import com.umeng.update.UmengUpdateAgent;
import com.pelbefen.R;

import constant.Constant;

import galrivel.AboutTheConcorde;
import galrivel.AdvertisingData;
import galrivel.DongTaiAdapter;
import galrivel.UrlPage;
import galrivel.XieHeZhuanJiaPage;
import galrivel.YuYue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.HttpRquest;

import view.AdvertisingClick;
import view.AdvertisingView;

import weikehu.MainActivity;

//疾病
public class Disease extends Fragment implements AdvertisingClick {
    /**
     * Tile containers bound in init; all four share onClickListener, which picks the screen to
     * open by view id.
     */
    private LinearLayout guanyuxiehe, zhaoyisheng, kuaisuwenzhen, yuyueguahao;
    private ListView disease_list;
    private AdvertisingView advertisingView;
    /**
     * Root view from onCreateView; init and the banner callback both find children through it, so
     * it must be set before either runs.
     */
    View view;
    DongTaiAdapter adapter;
    /**
     * Scratch reference reused by the parsing loop in getData; each pass assigns a new List_Data
     * before adding it, so the entries in list are separate objects.
     */
    List_Data data;
    Context context;
    int num = 0;
    /**
     * Rows for the news list, filled by getData and read by position in onItemClick.
     */
    private List<List_Data> list = new ArrayList<>();
    /**
     * Banner items filled by advertising(); onAdvertisingClick indexes this list by the position
     * the banner reports.
     */
    private List<AdvertisingData> lists = new ArrayList<>();
    /**
     * Scratch reference for the banner loop; a new AdvertisingData is made on each pass, so no two
     * entries share an object.
     */
    private AdvertisingData datas;

    /**
     * Returns a fresh instance on each call; nothing is passed in, so all state starts empty.
     */
    public static Disease getFragmentInstance() {
        return new Disease();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container argument goes unused and the root's XML
        // layout params are not applied.
        view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_disease, null);
        // Allows the update check over any network, not only Wi-Fi; the check runs again each time
        // the view is recreated.
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.update(getActivity());
        // init must come first: the list callback uses adapter and the banner callback uses view,
        // and both are set up here.
        init();
        advertising();
        getData();
        return view;
    }

    private void init() {//初始化

        guanyuxiehe = (LinearLayout) view.findViewById(R.id.guanyuxiehe);
        zhaoyisheng = (LinearLayout) view.findViewById(R.id.zhaoyisheng);
        kuaisuwenzhen = (LinearLayout) view.findViewById(R.id.kuaishuwenzeng);
        yuyueguahao = (LinearLayout) view.findViewById(R.id.yuyueguahao);
        guanyuxiehe.setOnClickListener(onClickListener);
        zhaoyisheng.setOnClickListener(onClickListener);
        kuaisuwenzhen.setOnClickListener(onClickListener);
        yuyueguahao.setOnClickListener(onClickListener);
        // The adapter is built over list before any data arrives, so it starts empty until
        // getData's callback fills list and notifies it.
        adapter = new DongTaiAdapter(list, getActivity());
        disease_list = (ListView) view.findViewById(R.id.disease_list);
        disease_list.setAdapter(adapter);
        disease_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent dongTaiIntent = new Intent(getActivity(), UrlPage.class);
                // Position i maps straight into list, so the rows shown must follow list order;
                // for example, tapping the third row opens the url of list.get(2).
                String url = list.get(i).getUrl();
                dongTaiIntent.putExtra("url_id", url);
                dongTaiIntent.putExtra("page", "医院动态");
                startActivity(dongTaiIntent);
            }
        });


    }

    /**
     * Built without a Looper, so it posts to the looper of the thread that creates the fragment;
     * onAdvertisingClick goes through it, which delays startActivity until the banner's click
     * callback has returned.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reads the same "url" key that onAdvertisingClick puts in the bundle; a missing key
            // gives null, which is passed on as url_id.
            String url = msg.getData().getString("url");
            Intent intent = new Intent(getActivity(), UrlPage.class);
            intent.putExtra("url_id", url);
            System.out.println(url);
            intent.putExtra("page", "健康新知");
            startActivity(intent);
        }
    };

    @Override
    public void onAdvertisingClick(int position) {
        // position comes from the banner and must lie within lists; an index past its size throws.
        String url = lists.get(position).getUrl();
        lists.get(position).getTitle();
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Dispatch is by view id, so these ids must match the ones bound in init; an id with
            // no matching case does nothing.
            switch (view.getId()) {
                case R.id.guanyuxiehe://关于医院
                    Intent Aboutthehospital = new Intent(getActivity(), AboutTheConcorde.class);
                    // Request codes 4, 6, 99 and 5 are never read, since onActivityResult only
                    // forwards to the superclass.
                    startActivityForResult(Aboutthehospital, 4);
                    break;
                case R.id.zhaoyisheng://专家
                    Intent xiehezhuanjia = new Intent(getActivity(), XieHeZhuanJiaPage.class);
                    startActivityForResult(xiehezhuanjia, 6);
                    break;
                case R.id.kuaishuwenzeng://快速问诊
                    Intent Diagnosis = new Intent(getActivity(), MainActivity.class);
                    startActivityForResult(Diagnosis, 99);
                    break;
                case R.id.yuyueguahao://预约
                    Intent yuyue = new Intent(getActivity(), YuYue.class);
                    startActivityForResult(yuyue, 5);
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void getData() {
        RequestParams params = new RequestParams();
        params.put("op", "position");
        // posid is the only difference from the banner request in advertising(), which sends posid
        // 1.
        params.put("posid", "2");
        HttpRquest.getrquest(Constant.listUrl, params, new CallBack() {
            @Override
            public void onSuccee(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // content is read before status, so a reply without content throws into the
                    // catch even when status would be 0.
                    JSONArray jsonArray = jsonObject.getJSONArray("content");
                    int status = jsonObject.getInt("status");
                    // A status of 0 leaves list and the adapter untouched; any other value, such
                    // as 1, rebuilds the rows.
                    if (status != 0) {
                        // The reply replaces the rows, so a view created again doesn't show them
                        // twice.
                        list.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            // getString throws when a key is absent, which ends the loop; entries
                            // parsed before that stay in the list, and the catch tells the adapter.
                            String title = item.getString("title");
                            String thumb = item.getString("thumb");
                            String description = item.getString("description");
                            String url = item.getString("url");
                            data = new List_Data();
                            data.setTitle(title);
                            data.setUrl(url);
                            data.setDescription(description);
                            data.setThumb(thumb);
                            list.add(data);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    private void advertising() {
        RequestParams params = new RequestParams();
        params.put("op", "position");
        params.put("posid", "1");
        HttpRquest.getrquest(Constant.listUrl, params, new CallBack() {

            @Override
            public void onSuccee(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray = jsonObject.getJSONArray("content");
                    // Unlike getData(), this loop never reads a status field and runs over
                    // whatever content holds; it replaces the items an earlier reply gave.
                    lists.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        // Each item needs tjtp, url and title; a missing key throws, leaves lists
                        // with the items parsed so far and skips setData below.
                        String tjtp = item.getString("tjtp");
                        String url = item.getString("url");
                        String title = item.getString("title");

                        datas = new AdvertisingData();
                        datas.setTitle(title);
                        datas.setImage(tjtp);
                        datas.setUrl(url);
                        lists.add(datas);
                    }
                    // The banner view is looked up only after a reply parses, so it gets no data
                    // when the request fails or the JSON is malformed.
                    advertisingView = (AdvertisingView) view.findViewById(R.id.homePoster);
                    // The banner receives the whole lists and this fragment as its click
                    // listener.
                    advertisingView.setData(lists, Disease.this, true, 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }
}
