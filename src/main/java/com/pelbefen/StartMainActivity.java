/*
 * Main screen that pairs a four-page ViewPager with a bottom bar of four tab layouts and a top
 * button used as a title. init looks up every view, fills the pager with four fragments, and sends
 * both tab clicks and page scrolls into changeBackground. changeBackground restyles all four tabs
 * at once and sets the title text for the chosen index. Tab indices, fragment order in lists and
 * the cases in changeBackground all use the same 0–3 numbering. onResume and onPause report page
 * and session timing to MobclickAgent under one fixed page name.
 */
package com.pelbefen;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import fragment.Awakening;
import fragment.Disease;
import fragment.FragmentAdapter;
import fragment.Hospital;
import fragment.MyCenter;

import java.util.ArrayList;
import java.util.List;

public class StartMainActivity extends AppCompatActivity {

    private ViewPager pager;

    /**
     * Pages in the order they are added; a page's list position is its tab index.
     */
    List<Fragment> lists;

    /**
     * Clickable tab containers; each one's listener carries a fixed page index.
     */
    private LinearLayout but1, but2, but3, but4;
    /**
     * Top button whose text changeBackground replaces with the current page's title.
     */
    private Button button;
    private TextView tv1, tv2, tv3, tv4;
    private ImageView but1_image, but2_image, but3_image, but4_image;

    FragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startmainactivity);

        // Must run after setContentView, because every findViewById in init needs the inflated
        // layout.
        init();
    }

    private void init() {

        button = (Button) findViewById(R.id.but);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        but1_image = (ImageView) findViewById(R.id.but1_image);
        but2_image = (ImageView) findViewById(R.id.but2_image);
        but3_image = (ImageView) findViewById(R.id.but3_image);
        but4_image = (ImageView) findViewById(R.id.but4_image);
        but1 = (LinearLayout) findViewById(R.id.but1);
        but2 = (LinearLayout) findViewById(R.id.but2);
        but3 = (LinearLayout) findViewById(R.id.but3);
        but4 = (LinearLayout) findViewById(R.id.but4);

        // Indices 0–3 must match the fragment order below; for example, but2 carries 1 and opens
        // the Hospital page.
        but1.setOnClickListener(new OnClick(0));
        but2.setOnClickListener(new OnClick(1));
        but3.setOnClickListener(new OnClick(2));
        but4.setOnClickListener(new OnClick(3));

        pager = (ViewPager) findViewById(R.id.viewpager);
        lists = new ArrayList<Fragment>();

        // Positions become 0 Disease, 1 Hospital, 2 Awakening and 3 MyCenter, which are the pages
        // the four tabs open.
        lists.add(Disease.getFragmentInstance());
        lists.add(Hospital.getFragmentInstance());
        lists.add(Awakening.getFragmentInstance());
        lists.add(MyCenter.getFragmentInstance());


        adapter = new FragmentAdapter(getSupportFragmentManager(), lists);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        // With four pages, a limit of 3 puts every other page within reach of any current page, so
        // each fragment stays alive once it is created.
        pager.setOffscreenPageLimit(3);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page at the left edge of a scroll. Dragging from 1 toward 2
                // keeps tab 1 highlighted until page 2 settles, while dragging from 2 back toward
                // 1 highlights tab 1 at once.
                changeBackground(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps a tab click to a page using the index given at construction; the view id only gates
     * which views react.
     */
    public class OnClick implements View.OnClickListener {
        int index = 0;

        OnClick(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            // All four cases run the same code, so the stored index, not the id, decides the page;
            // a view with any other id is ignored.
            switch (v.getId()) {
                case R.id.but1:
                    // Passing false jumps without animation; changeBackground is then called here
                    // so the tab styling updates along with the jump.
                    pager.setCurrentItem(index, false);
                    changeBackground(index);
                    break;
                case R.id.but2:
                    pager.setCurrentItem(index, false);
                    changeBackground(index);

                    break;
                case R.id.but3:
                    pager.setCurrentItem(index, false);
                    changeBackground(index);

                    break;
                case R.id.but4:
                    pager.setCurrentItem(index, false);
                    changeBackground(index);

                    break;
            }
        }
    };

    /**
     * 改变tab字体和图片颜色
     */
    private void changeBackground(int index) {
        // Each case resets all four icons and text colours, so the previous highlight is always
        // cleared. The chosen tab gets its _pre drawable and #18b4f0, and the rest get #FF393939.
        // An index outside 0–3 changes nothing.
        switch (index) {
            case 0:
                but1_image.setBackgroundResource(R.drawable.tab_union_pre);
                but2_image.setBackgroundResource(R.drawable.tab_diseasenavigation);
                but3_image.setBackgroundResource(R.drawable.tab_healthnews);
                but4_image.setBackgroundResource(R.drawable.tab_personalcenter);

                tv1.setTextColor(Color.parseColor("#18b4f0"));
                tv2.setTextColor(Color.parseColor("#FF393939"));
                tv3.setTextColor(Color.parseColor("#FF393939"));
                tv4.setTextColor(Color.parseColor("#FF393939"));
                // The title follows the page: index 0 shows the app name and the others show their
                // section name.
                button.setText("示例诊疗中心");
                break;
            case 1:
                but1_image.setBackgroundResource(R.drawable.tab_union);
                but2_image.setBackgroundResource(R.drawable.tab_diseasenavigation_pre);
                but3_image.setBackgroundResource(R.drawable.tab_healthnews);
                but4_image.setBackgroundResource(R.drawable.tab_personalcenter);

                tv2.setTextColor(Color.parseColor("#18b4f0"));
                tv1.setTextColor(Color.parseColor("#FF393939"));
                tv3.setTextColor(Color.parseColor("#FF393939"));
                tv4.setTextColor(Color.parseColor("#FF393939"));
                button.setText("疾病导航");
                break;
            case 2:
                but1_image.setBackgroundResource(R.drawable.tab_union);
                but2_image.setBackgroundResource(R.drawable.tab_diseasenavigation);
                but3_image.setBackgroundResource(R.drawable.tab_healthnews_pre);
                but4_image.setBackgroundResource(R.drawable.tab_personalcenter);

                tv3.setTextColor(Color.parseColor("#18b4f0"));
                tv2.setTextColor(Color.parseColor("#FF393939"));
                tv1.setTextColor(Color.parseColor("#FF393939"));
                tv4.setTextColor(Color.parseColor("#FF393939"));
                button.setText("健康新知");
                break;
            case 3:
                but1_image.setBackgroundResource(R.drawable.tab_union);
                but2_image.setBackgroundResource(R.drawable.tab_diseasenavigation);
                but3_image.setBackgroundResource(R.drawable.tab_healthnews);
                but4_image.setBackgroundResource(R.drawable.tab_personalcenter_pre);

                tv4.setTextColor(Color.parseColor("#18b4f0"));
                tv2.setTextColor(Color.parseColor("#FF393939"));
                tv3.setTextColor(Color.parseColor("#FF393939"));
                tv1.setTextColor(Color.parseColor("#FF393939"));
                button.setText("个人中心");
                break;
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // The page name matches the one passed to onPageEnd in onPause, so every start is paired
        // with an end of the same name.
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);
    }


}
