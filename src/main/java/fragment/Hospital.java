/*
 * Shows ten category tabs above a list, and each tab is bound to a numeric category id whose
 * entries are fetched from Constant.listUrl and shown in the list. onCreateView inflates the
 * layout, and init then finds the views, attaches the adapter to the shared list, wires the tab
 * listeners and loads category 11. setdata stores the chosen id in Index, empties the list and
 * sends the request. Its callback ignores replies for other ids, parses the JSON "content" array
 * into Hosp_Data rows and notifies the adapter. Onclick instances each carry one id, call setdata
 * and repaint the tabs; tapping a list row opens Hosp_ThreePage with that row's data and the
 * current Index.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import callback.CallBack;

import com.loopj.android.http.RequestParams;
import com.pelbefen.R;

import constant.Constant;

import pelrolia.Hosp_Data;
import pelrolia.Hosp_ThreePage;
import pelrolia.Hosp_adapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utility.HttpRquest;

public class Hospital extends Fragment {


    /**
     * Root of the inflated layout; init looks up every child view through it, so it must be set
     * before init runs.
     */
    View view;
    /**
     * The ten tappable tab rows; each is paired with the icon of the same prefix declared below,
     * and both are repainted together on every tab tap.
     */
    private LinearLayout  fuke, chanke, buyunbuyu, nanke, erbihouke, duodongzhen, neike,
            waike, jieshike, tijianke;
    private ImageView fuke_image, chanke_image, buyunbuyu_image, nanke_image,
            erbihouke_image, duodongzhen_image, neike_image, waike_image,
            jieshike_image, tijianke_image;

    /**
     * The adapter is given list itself, so rows change only by mutating list and then calling
     * notifyDataSetChanged.
     */
    private ListView listview;
    private Hosp_adapter adapter;
    /**
     * Never reassigned, only cleared and refilled, because the adapter and the item-click handler
     * both read this same instance.
     */
    private List<Hosp_Data> list = new ArrayList<>();
    /**
     * Category id of the tab last chosen; it starts at 0 and is set to 11 by init before any
     * request is sent. The reply callback compares against it, and it is passed on to
     * Hosp_ThreePage.
     */
    private int Index = 0;

    /**
     * Builds the fragment with a plain constructor and no argument bundle, so every instance
     * starts from category 11.
     */
    public static Hospital getFragmentInstance() {
        return new Hospital();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container argument is not used and the layout is inflated with a null parent, so the
        // root's layout_* attributes are not resolved against the container. Each call builds a
        // fresh view and runs init again, so a recreated view resets to category 11 with a new
        // adapter.
        view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_hospital, null);
        init();
        return view;
    }

    /**
     * Order matters here: the views must be found before listeners are set, and the adapter must
     * be attached before setdata, because setdata calls adapter.notifyDataSetChanged at once.
     */
    private void init() {
        fuke_image = (ImageView) view.findViewById(R.id.fuke_image);
        chanke_image = (ImageView) view.findViewById(R.id.chanke_image);
        buyunbuyu_image = (ImageView) view.findViewById(R.id.buyunbuyu_image);
        nanke_image = (ImageView) view.findViewById(R.id.nanke_image);
        erbihouke_image = (ImageView) view.findViewById(R.id.erbihouke_image);
        duodongzhen_image = (ImageView) view.findViewById(R.id.duodongzhen_image);
        neike_image = (ImageView) view.findViewById(R.id.neike_image);
        waike_image = (ImageView) view.findViewById(R.id.waike_image);
        jieshike_image = (ImageView) view.findViewById(R.id.jieshike_image);
        tijianke_image = (ImageView) view.findViewById(R.id.tijianke_image);
        listview = (ListView) view.findViewById(R.id.hospital_listview);
        fuke = (LinearLayout) view.findViewById(R.id.fuke);
        chanke = (LinearLayout) view.findViewById(R.id.chanke);
        buyunbuyu = (LinearLayout) view.findViewById(R.id.buyunbuyu);
        nanke = (LinearLayout) view.findViewById(R.id.nanke);
        erbihouke = (LinearLayout) view.findViewById(R.id.erbihouke);
        duodongzhen = (LinearLayout) view.findViewById(R.id.duodongzhen);
        neike = (LinearLayout) view.findViewById(R.id.neike);
        waike = (LinearLayout) view.findViewById(R.id.waike);
        jieshike = (LinearLayout) view.findViewById(R.id.jieshike);
        tijianke = (LinearLayout) view.findViewById(R.id.tijianke);
        // Category ids are not in screen order: buyunbuyu sends 14, nanke 13 and tijianke 15. The
        // ids must match the case labels in Onclick.onClick, or the tap does nothing.
        fuke.setOnClickListener(new Onclick(11));
        chanke.setOnClickListener(new Onclick(12));
        buyunbuyu.setOnClickListener(new Onclick(14));
        nanke.setOnClickListener(new Onclick(13));
        erbihouke.setOnClickListener(new Onclick(16));
        duodongzhen.setOnClickListener(new Onclick(17));
        neike.setOnClickListener(new Onclick(18));
        waike.setOnClickListener(new Onclick(19));
        jieshike.setOnClickListener(new Onclick(20));
        tijianke.setOnClickListener(new Onclick(15));
        adapter = new Hosp_adapter(getActivity(), list);
        listview.setAdapter(adapter);
        // The first tab, category 11, is loaded on creation. Its row is not highlighted here: the
        // layout starts it highlighted, and every tab keeps the look set there until one is tapped.
        setdata(11);
        listOnClick();
    }
    /**初始化（默认）数据*/
    private void setdata(int Index) {
        // The parameter shadows the field. Inside the callback, Index means this call's id, which
        // is captured when the request is sent, while Hospital.this.Index is the latest choice.
        // For example, tapping 12 then 13 sets the field to 13, so the reply carrying 12 fails the
        // check.
        this.Index = Index;
        // Emptying before the request removes the previous tab's rows at once, so they are never
        // shown under the new tab while the reply is pending.
        list.clear();
        adapter.notifyDataSetChanged();
        RequestParams params = new RequestParams();
        params.put("op", "category");
        // The id is sent as text, so category 14 becomes catid=14 next to op=category.
        params.put("catid", Index+"");
        // The list is filled only from this callback; nothing else repopulates it after the clear
        // above.
        HttpRquest.getrquest(Constant.listUrl, params, new CallBack() {
            @Override
            public void onSuccee(String result) {
                // A reply for a tab no longer chosen is dropped, and the chosen tab's reply
                // replaces the rows, so a tab tapped twice shows them once.
                if (Index != Hospital.this.Index) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only status 1 fills rows. For any other status the list stays as setdata
                    // left it, empty.
                    if (jsonObject.getInt("status") == 1) {
                        list.clear();
                        // Reads the same "content" value as text only for the console print. The
                        // parsing below reads it again as an array and throws if it is not one.
                        String content = jsonObject.getString("content");
                        System.out.println(content);
                        JSONArray array = jsonObject.getJSONArray("content");
                        // Each element must carry catid, catname, image and description. A missing
                        // key throws at that element, and the loop stops there.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject1 = array.getJSONObject(i);
                            String catid = jsonObject1.getString("catid");
                            String catname = jsonObject1.getString("catname");
                            // The image value is read but not stored in the row, yet a missing
                            // "image" key still aborts parsing.
                            String image = jsonObject1.getString("image");
                            // Only catname, catid and description are copied into the row object.
                            // Hosp_ThreePage later receives the catid and description.
                            Hosp_Data data = new Hosp_Data();
                            String description = jsonObject1.getString("description");
                            data.setCatName(catname);
                            data.setCatName_CatId(catid);
                            data.setCatName_Description(description);
                            list.add(data);
                        }
                        // One refresh after the whole array is added, rather than one per element,
                        // so the list redraws once per reply.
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
    /**
     * The click position indexes straight into list, the instance the adapter was built on. A row
     * can be tapped only while list holds it, so a tap between clear and reply finds nothing to
     * open.
     */
    private void listOnClick() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(),Hosp_ThreePage.class);
                // The extras are catid and description from the tapped row, plus the current tab
                // id under the key "Index", so the next screen knows which category was shown.
                intent.putExtra("catid",list.get(position).getCatName_CatId());
                intent.putExtra("description",list.get(position).getCatName_Description());
                intent.putExtra("Index",Index);
                // Request code 7 is started from the fragment, so the result comes back to this
                // fragment's onActivityResult.
                startActivityForResult(intent,7);
            }
        });
    }
    /**
     * One listener per tab, with its category id fixed at construction. init builds exactly one
     * for each id from 11 to 20.
     */
    class Onclick implements View.OnClickListener {
        int index = 0;

        Onclick(int tag) {
            this.index = tag;
        }

        @Override
        public void onClick(View v) {
            // Every case runs the same steps. It first calls setdata, which updates Index and
            // starts the fetch. Then it sets the chosen row's background to #FFFFFF and the other
            // nine to #F0F0F0. Finally it gives the chosen icon its _pre drawable and the rest
            // their plain drawables. Adding a tab therefore means adding a case and also adding
            // that tab's two reset lines to every existing case.
            switch (index) {
                case 11: //妇科
                    setdata(index);
                    // Case 11 sets the icons before the row colours, and the later cases do it the
                    // other way round. The two groups touch different views, so the order does not
                    // change the result.
                    fuke_image.setBackgroundResource(R.drawable.home_btn_calculi_pre);
                    chanke_image.setBackgroundResource(R.drawable.home_btn_obstetrics);
                    buyunbuyu_image.setBackgroundResource(R.drawable.home_btn_infertility);
                    nanke_image.setBackgroundResource(R.drawable.home_btn_male);
                    erbihouke_image.setBackgroundResource(R.drawable.home_btn_otorhinolaryngology);
                    duodongzhen_image.setBackgroundResource(R.drawable.home_btn_hyperactivity);
                    neike_image.setBackgroundResource(R.drawable.home_btn_internalmedicine);
                    waike_image.setBackgroundResource(R.drawable.home_btn_surgery);
                    jieshike_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    tijianke_image.setBackgroundResource(R.drawable.home_btn_test);
                    // Colours are parsed from the hex strings on each tap. #FFFFFF marks the
                    // chosen row, and #F0F0F0 marks the rest.
                    fuke.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    chanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    buyunbuyu.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    nanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    erbihouke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    duodongzhen.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    neike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    waike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    jieshike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    tijianke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    break;
                case 12: //产科
                    // Case 12 follows the same pattern as case 11, with chanke as the only white
                    // row and the obstetrics icon in its _pre form.
                    setdata(index);
                    fuke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    chanke.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    buyunbuyu.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    nanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    erbihouke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    duodongzhen.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    neike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    waike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    jieshike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    tijianke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    fuke_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    chanke_image.setBackgroundResource(R.drawable.home_btn_obstetrics_pre);
                    buyunbuyu_image.setBackgroundResource(R.drawable.home_btn_infertility);
                    nanke_image.setBackgroundResource(R.drawable.home_btn_male);
                    erbihouke_image.setBackgroundResource(R.drawable.home_btn_otorhinolaryngology);
                    duodongzhen_image.setBackgroundResource(R.drawable.home_btn_hyperactivity);
                    neike_image.setBackgroundResource(R.drawable.home_btn_internalmedicine);
                    waike_image.setBackgroundResource(R.drawable.home_btn_surgery);
                    jieshike_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    tijianke_image.setBackgroundResource(R.drawable.home_btn_test);
                    break;
                case 13: //男科
                    setdata(index);
                    fuke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    chanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    buyunbuyu.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    nanke.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    erbihouke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    duodongzhen.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    neike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    waike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    jieshike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    tijianke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    fuke_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    chanke_image.setBackgroundResource(R.drawable.home_btn_obstetrics);
                    buyunbuyu_image.setBackgroundResource(R.drawable.home_btn_infertility);
                    nanke_image.setBackgroundResource(R.drawable.home_btn_male_pre);
                    erbihouke_image.setBackgroundResource(R.drawable.home_btn_otorhinolaryngology);
                    duodongzhen_image.setBackgroundResource(R.drawable.home_btn_hyperactivity);
                    neike_image.setBackgroundResource(R.drawable.home_btn_internalmedicine);
                    waike_image.setBackgroundResource(R.drawable.home_btn_surgery);
                    jieshike_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    tijianke_image.setBackgroundResource(R.drawable.home_btn_test);
                    break;
                case 14: //不孕不育
                    setdata(index);
                    fuke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    chanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    buyunbuyu.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    nanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    erbihouke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    duodongzhen.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    neike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    waike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    jieshike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    tijianke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    fuke_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    chanke_image.setBackgroundResource(R.drawable.home_btn_obstetrics);
                    buyunbuyu_image.setBackgroundResource(R.drawable.home_btn_infertility_pre);
                    nanke_image.setBackgroundResource(R.drawable.home_btn_male);
                    erbihouke_image.setBackgroundResource(R.drawable.home_btn_otorhinolaryngology);
                    duodongzhen_image.setBackgroundResource(R.drawable.home_btn_hyperactivity);
                    neike_image.setBackgroundResource(R.drawable.home_btn_internalmedicine);
                    waike_image.setBackgroundResource(R.drawable.home_btn_surgery);
                    jieshike_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    tijianke_image.setBackgroundResource(R.drawable.home_btn_test);
                    break;
                case 15: //体检科
                    // Case 15 belongs to tijianke, the last tab in the field order, even though
                    // its id falls in the middle of the range.
                    setdata(index);
                    fuke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    chanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    buyunbuyu.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    nanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    erbihouke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    duodongzhen.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    neike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    waike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    jieshike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    tijianke.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    fuke_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    chanke_image.setBackgroundResource(R.drawable.home_btn_obstetrics);
                    buyunbuyu_image.setBackgroundResource(R.drawable.home_btn_infertility);
                    nanke_image.setBackgroundResource(R.drawable.home_btn_male);
                    erbihouke_image.setBackgroundResource(R.drawable.home_btn_otorhinolaryngology);
                    duodongzhen_image.setBackgroundResource(R.drawable.home_btn_hyperactivity);
                    neike_image.setBackgroundResource(R.drawable.home_btn_internalmedicine);
                    waike_image.setBackgroundResource(R.drawable.home_btn_surgery);
                    jieshike_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    tijianke_image.setBackgroundResource(R.drawable.home_btn_test_pre);
                    break;
                case 16: //耳鼻喉科
                    setdata(index);
                    fuke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    chanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    buyunbuyu.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    nanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    erbihouke.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    duodongzhen.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    neike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    waike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    jieshike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    tijianke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    fuke_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    chanke_image.setBackgroundResource(R.drawable.home_btn_obstetrics);
                    buyunbuyu_image.setBackgroundResource(R.drawable.home_btn_infertility);
                    nanke_image.setBackgroundResource(R.drawable.home_btn_male);
                    erbihouke_image.setBackgroundResource(R.drawable.home_btn_otorhinolaryngology_pre);
                    duodongzhen_image.setBackgroundResource(R.drawable.home_btn_hyperactivity);
                    neike_image.setBackgroundResource(R.drawable.home_btn_internalmedicine);
                    waike_image.setBackgroundResource(R.drawable.home_btn_surgery);
                    jieshike_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    tijianke_image.setBackgroundResource(R.drawable.home_btn_test);
                    break;
                case 17: //多动症
                    setdata(index);
                    fuke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    chanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    buyunbuyu.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    nanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    erbihouke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    duodongzhen.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    neike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    waike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    jieshike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    tijianke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    fuke_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    chanke_image.setBackgroundResource(R.drawable.home_btn_obstetrics);
                    buyunbuyu_image.setBackgroundResource(R.drawable.home_btn_infertility);
                    nanke_image.setBackgroundResource(R.drawable.home_btn_male);
                    erbihouke_image.setBackgroundResource(R.drawable.home_btn_otorhinolaryngology);
                    duodongzhen_image.setBackgroundResource(R.drawable.home_btn_hyperactivity_pre);
                    neike_image.setBackgroundResource(R.drawable.home_btn_internalmedicine);
                    waike_image.setBackgroundResource(R.drawable.home_btn_surgery);
                    jieshike_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    tijianke_image.setBackgroundResource(R.drawable.home_btn_test);
                    break;
                case 18: //内科
                    setdata(index);
                    fuke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    chanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    buyunbuyu.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    nanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    erbihouke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    duodongzhen.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    neike.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    waike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    jieshike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    tijianke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    fuke_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    chanke_image.setBackgroundResource(R.drawable.home_btn_obstetrics);
                    buyunbuyu_image.setBackgroundResource(R.drawable.home_btn_infertility);
                    nanke_image.setBackgroundResource(R.drawable.home_btn_male);
                    erbihouke_image.setBackgroundResource(R.drawable.home_btn_otorhinolaryngology);
                    duodongzhen_image.setBackgroundResource(R.drawable.home_btn_hyperactivity);
                    neike_image.setBackgroundResource(R.drawable.home_btn_internalmedicine_pre);
                    waike_image.setBackgroundResource(R.drawable.home_btn_surgery);
                    jieshike_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    tijianke_image.setBackgroundResource(R.drawable.home_btn_test);
                    break;
                case 19: //外科
                    setdata(index);
                    fuke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    chanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    buyunbuyu.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    nanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    erbihouke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    duodongzhen.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    neike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    waike.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    jieshike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    tijianke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    fuke_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    chanke_image.setBackgroundResource(R.drawable.home_btn_obstetrics);
                    buyunbuyu_image.setBackgroundResource(R.drawable.home_btn_infertility);
                    nanke_image.setBackgroundResource(R.drawable.home_btn_male);
                    erbihouke_image.setBackgroundResource(R.drawable.home_btn_otorhinolaryngology);
                    duodongzhen_image.setBackgroundResource(R.drawable.home_btn_hyperactivity);
                    neike_image.setBackgroundResource(R.drawable.home_btn_internalmedicine);
                    waike_image.setBackgroundResource(R.drawable.home_btn_surgery_pre);
                    jieshike_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    tijianke_image.setBackgroundResource(R.drawable.home_btn_test);
                    break;
                case 20: //结石科
                    setdata(index);
                    fuke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    chanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    buyunbuyu.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    nanke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    erbihouke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    duodongzhen.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    neike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    waike.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    jieshike.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    tijianke.setBackgroundColor(Color.parseColor("#F0F0F0"));
                    fuke_image.setBackgroundResource(R.drawable.home_btn_calculi);
                    chanke_image.setBackgroundResource(R.drawable.home_btn_obstetrics);
                    buyunbuyu_image.setBackgroundResource(R.drawable.home_btn_infertility);
                    nanke_image.setBackgroundResource(R.drawable.home_btn_male);
                    erbihouke_image.setBackgroundResource(R.drawable.home_btn_otorhinolaryngology);
                    duodongzhen_image.setBackgroundResource(R.drawable.home_btn_hyperactivity);
                    neike_image.setBackgroundResource(R.drawable.home_btn_internalmedicine);
                    waike_image.setBackgroundResource(R.drawable.home_btn_surgery);
                    jieshike_image.setBackgroundResource(R.drawable.home_btn_calculi_pre);
                    tijianke_image.setBackgroundResource(R.drawable.home_btn_test);
                    break;
                // Only tags 11 to 20 are created in init, so this branch does nothing. A listener
                // with any other tag would leave both the list and the tab colours unchanged.
                default:
                    break;
            }
        }
    }
    /**
     * Receives the result for request code 7 from Hosp_ThreePage. It only passes it to the
     * superclass, so returning does not reload the list or change the chosen tab.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Only the superclass teardown runs here. The listeners, list and adapter in this class need
     * no extra release steps.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
