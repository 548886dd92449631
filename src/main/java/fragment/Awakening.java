/*
 * Shows one of four article categories in a list, under a large recommended image, with four
 * buttons that switch category. On creation it requests the recommended-image entries (posid 3)
 * and the first category (catid 36) at the same time. Both replies arrive asynchronously: list
 * holds the recommended entries and list_datas feeds the adapter. Each button picks a fixed
 * recommended index, sets flag and page, and requests its category by catid. idd records the
 * latest request so that late replies for an earlier category are discarded. A tap on a row or on
 * the big image opens UrlPage with that URL and a page label.
 */
package fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import callback.CallBack;

import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelbefen.R;

import constant.Constant;

import galrivel.UrlPage;

import pelrolia.TuiJianTu;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.HttpRquest;

public class Awakening extends Fragment {
    private AwaAdapter awaAdapter;

    /**
     * Returns a fresh instance with no arguments, so it starts on the first category with flag 1
     * and page 女人.
     */
    public static Awakening getFragmentInstance() {
        return new Awakening();
    }

    // 控件
    private Button but1, but2, but3, but4;
    private ImageView awakening_image;
    private TextView awakening_title;

    private ListView awakening_list;
    /**
     * Shared with awaAdapter by reference. getdata(String) clears and refills this list, then
     * notifies the adapter.
     */
    List<List_Data> list_datas = new ArrayList<List_Data>();
    List_Data list_data;
    /**
     * page is the label sent when the big image is tapped. idd is the catid of the most recent
     * list request.
     */
    private String page = "女人", idd;

    // 1:女人 2:育儿 3:两性 4:慢性病
    private int flag = 1;
    private View view;

    // 推荐图解析
    List<TuiJianTu> list = new ArrayList<TuiJianTu>();
    /**
     * Fields of the recommended entry now shown. url is what a tap on the big image opens.
     */
    String url = "", tjt = "", title = "";
    TuiJianTu jianTu;

    private boolean flg = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = LayoutInflater.from(getContext()).inflate(
                R.layout.fragment_awakending, null);
        // init must run first so that the views, adapter and listeners exist before either reply
        // can touch them. The two requests then run in parallel, and their replies may arrive in
        // either order.
        init();
        getdata2();
        getdata("36");

        return view;
    }

    private void init() {

        awakening_image = (ImageView) view.findViewById(R.id.awakening_image);
        awakening_title = (TextView) view.findViewById(R.id.awakening_title);
        but1 = (Button) view.findViewById(R.id.awakening_but1);
        but2 = (Button) view.findViewById(R.id.awakening_but2);
        but3 = (Button) view.findViewById(R.id.awakening_but3);
        but4 = (Button) view.findViewById(R.id.awakening_but4);
        but1.setOnClickListener(new MyonClickListener(1));
        but2.setOnClickListener(new MyonClickListener(2));
        but3.setOnClickListener(new MyonClickListener(3));
        but4.setOnClickListener(new MyonClickListener(4));

        // Matches the initial flag of 1 and the first catid requested below.
        setcolor(1);

        awakening_list = (ListView) view.findViewById(R.id.awakening_list);
        list_data = new List_Data();
        awaAdapter = new AwaAdapter(getActivity(), list_datas);
        awakening_list.setAdapter(awaAdapter);
        // Reads flag at tap time, so the label sent follows the last button pressed, even while
        // that category's reply is pending and the old rows are still shown.
        awakening_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String url = list_datas.get(position).getUrl();
                Intent intent = new Intent(getActivity(), UrlPage.class);
                switch (flag) {
                    case 1:
                        intent.putExtra("page", "女人");
                        break;
                    case 2:
                        intent.putExtra("page", "育儿");
                        break;
                    case 3:
                        intent.putExtra("page", "两性");
                        break;
                    case 4:
                        intent.putExtra("page", "慢性病");
                        break;

                    default:
                        break;
                }
                intent.putExtra("url_id", url);
                // Uses the same request code 8 as the big-image tap below.
                startActivityForResult(intent, 8);
            }
        });

        // 推荐大图的点击事件
        awakening_image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), UrlPage.class);
                // Sends the URL of whatever entry getdata(int) last showed. Before any entry has
                // been shown, url keeps its initial value.
                intent.putExtra("url_id", url);
                intent.putExtra("page", page);
                startActivityForResult(intent, 8);

            }
        });

    }

    /**
     * Shows entry index from list in the big image and title, and records its URL for the image
     * tap. Buttons 1 to 4 pick indexes 3, 2, 1 and 0. So if only three entries arrived, button 1
     * (index 3) returns early and leaves the previous image and url in place.
     */
    private void getdata(int index) {
        // The recommended list may not have arrived yet, or hold fewer than four items.
        if (index >= list.size()) {
            return;
        }
        tjt = list.get(index).getTjt();
        title = list.get(index).getTitle();

        url = list.get(index).getUrl();
        awakening_title.setText(title);
        ImageLoader.getInstance().displayImage(tjt, awakening_image);
        // Debug output of the image address and the index shown.
        System.out.println(tjt + "推荐大图index" + index);
    }

    /**
     * Requests the article list for catid id (op=list) and rebuilds list_datas from the reply. idd
     * is set before the request is sent, so a reply is applied only if no other category was
     * requested since. For example, tapping 37 and then 38 drops the 37 reply, whenever it
     * arrives.
     */
    private void getdata(String id) {
        idd = id;
        RequestParams tt = new RequestParams();
        tt.put("op", "list");
        tt.put("catid", id);
        HttpRquest.getrquest(Constant.listUrl, tt, new CallBack() {

            @Override
            public void onSuccee(String result) {
                // A reply for a category no longer chosen is dropped.
                if (!id.equals(idd)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int st = jsonObject.getInt("status");
                    // A status of 0 leaves the current rows untouched. Any other status replaces
                    // them with the reply's content array.
                    if (st != 0) {
                        if (list_datas != null) {
                            list_datas.clear();
                        }

                        JSONArray array = jsonObject.getJSONArray("content");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            String id = object.getString("id");
                            String catid = object.getString("catid");
                            String typeid = object.getString("typeid");
                            String title = object.getString("title");
                            String style = object.getString("style");
                            String thumb = object.getString("thumb");
                            String description = object.getString("description");
                            String url = object.getString("url");
                            String updatetime = object.getString("updatetime");
                            String tjtp = object.getString("tjtp");
                            // A new object is created for each item because list_datas keeps
                            // references to them.
                            list_data = new List_Data();
                            list_data.setId(id);
                            list_data.setCatid(catid);
                            list_data.setTypeid(typeid);
                            list_data.setTitle(title);
                            list_data.setStyle(style);
                            list_data.setThumb(thumb);
                            list_data.setDescription(description);
                            list_data.setUrl(url);
                            list_data.setUpdatetime(updatetime);
                            list_data.setTjtp(tjtp);

                            // Here idd equals the requested id, as checked above, so the label
                            // follows the catid: 36 gives 女人, 37 gives 育儿, 38 gives 两性 and 39
                            // gives 慢性病. Any other catid leaves the label unset.
                            if (idd.equals("36")) {
                                list_data.setFlgs("女人");
                            }
                            if (idd.equals("37")) {
                                list_data.setFlgs("育儿");
                            }
                            if (idd.equals("38")) {
                                list_data.setFlgs("两性");
                            }
                            if (idd.equals("39")) {
                                list_data.setFlgs("慢性病");
                            }

                            list_datas.add(list_data);
                        }
                        // The adapter shares list_datas, so this one call is enough to redraw the
                        // rows.
                        awaAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Items added before a malformed entry stay in the list, so the adapter is
                    // refreshed to show that partial result.
                    awaAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });

    }

    /**
     * Click handler for one category button. The index (1 to 4) chosen at construction decides
     * both the category and the recommended entry.
     */
    class MyonClickListener implements View.OnClickListener {
        int index = 0;

        MyonClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // Each case pairs a recommended index with a catid and a label: 1 gives 3/36/女人, 2
            // gives 2/37/育儿, 3 gives 1/38/两性, 4 gives 0/39/慢性病.
            switch (index) {
                case 1:// 女人
                    getdata(3);
                    // flag must change along with the catid, because the row-tap listener reads
                    // flag to choose the page label.
                    flag = 1;
                    getdata("36");
                    setcolor(index);
                    page = "女人";
                    break;
                case 2:// 育儿
                    page = "育儿";
                    getdata(2);
                    flag = 2;
                    getdata("37");

                    setcolor(index);
                    break;
                case 3:// 两性
                    page = "两性";
                    getdata(1);
                    flag = 3;
                    getdata("38");

                    setcolor(index);
                    break;
                case 4:// 慢性病
                    page = "慢性病";
                    getdata(0);
                    flag = 4;
                    getdata("39");

                    setcolor(index);
                    break;

                default:
                    break;
            }

        }

    }

    /**
     * Gives the selected button (1 to 4) the highlight colour and the other three the common
     * default colour. Any other index changes nothing.
     */
    private void setcolor(int index) {
        switch (index) {
            case 1:
                but1.setTextColor(Color.parseColor("#18b4f0"));
                but2.setTextColor(Color.parseColor("#FF565656"));
                but3.setTextColor(Color.parseColor("#FF565656"));
                but4.setTextColor(Color.parseColor("#FF565656"));
                break;
            case 2:
                but1.setTextColor(Color.parseColor("#FF565656"));
                but2.setTextColor(Color.parseColor("#18b4f0"));
                but3.setTextColor(Color.parseColor("#FF565656"));
                but4.setTextColor(Color.parseColor("#FF565656"));
                break;
            case 3:
                but1.setTextColor(Color.parseColor("#FF565656"));
                but2.setTextColor(Color.parseColor("#FF565656"));
                but3.setTextColor(Color.parseColor("#18b4f0"));
                but4.setTextColor(Color.parseColor("#FF565656"));
                break;
            case 4:
                but1.setTextColor(Color.parseColor("#FF565656"));
                but2.setTextColor(Color.parseColor("#FF565656"));
                but3.setTextColor(Color.parseColor("#FF565656"));
                but4.setTextColor(Color.parseColor("#18b4f0"));
                break;
            default:
                break;
        }

    }

    /**
     * Requests the recommended entries (op=position, posid=3), replaces list with them, then shows
     * entry 3. Each entry's flag is idd at the time the reply is handled, not when the request was
     * sent.
     */
    private void getdata2() {
        RequestParams tt = new RequestParams();
        tt.put("op", "position");
        tt.put("posid", "3");
        HttpRquest.getrquest(Constant.listUrl, tt, new CallBack() {

            @Override
            public void onSuccee(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int stu = jsonObject.getInt("status");
                    if (stu != 0) {
                        // The old entries are cleared only when the status is non-zero, so a reply
                        // with status 0 keeps the previous entries.
                        if (list != null) {
                            list.clear();
                        }
                        JSONArray array = jsonObject.getJSONArray("content");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            String ttit = object.getString("title");
                            String ttur = object.getString("url");
                            String tjtp = object.getString("tjtp");
                            jianTu = new TuiJianTu();

                            jianTu.setTitle(ttit);
                            jianTu.setUrl(ttur);
                            jianTu.setTjt(tjtp);
                            jianTu.setFlag(idd);
                            list.add(jianTu);
                        }

                        // Always shows index 3, the first button's entry. So a category chosen
                        // before this reply arrives gets its big image reset to that entry, while
                        // its list and flag stay as chosen.
                        getdata(3);

                    }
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
