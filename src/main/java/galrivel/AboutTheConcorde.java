/*
 * Shows a menu of eight tappable rows and opens a different detail activity for each one, passing
 * a string category id and, for one row, a page address as intent extras. onCreate inflates the
 * layout, sets result code 4 for the caller, and then calls init, which looks up each row and
 * attaches one shared click listener. That listener switches on the tapped view's id to choose the
 * target activity. onResume and onPause report page start and end, and session resume and pause,
 * to the analytics agent in matching pairs.
 */
package galrivel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.pelbefen.R;

public class AboutTheConcorde extends Activity{
    /**
     * Each field holds one menu row from the layout; the fields are only used in init to attach
     * the listener.
     */
    private RelativeLayout zoujinxiehe,yiyuandongtai,xiehezhuanjia,quanweijishu,jianduanshebei,gongyishiye,xieherongyu,laiyuandaohang;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_the_concorde);
        // Set before any close, as a result set once finishing never reaches the caller.
        setResult(4);
        init();
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout; an id
     * absent from it gives null, and the following setOnClickListener call would throw.
     */
    private void init() {
        zoujinxiehe= (RelativeLayout) findViewById(R.id.zoujinxiehe);
        yiyuandongtai= (RelativeLayout) findViewById(R.id.yiyuandongtai);
        xiehezhuanjia= (RelativeLayout) findViewById(R.id.xiehezhuanjia);
        quanweijishu= (RelativeLayout) findViewById(R.id.quanweijishu);
        jianduanshebei= (RelativeLayout) findViewById(R.id.jianduanshebei);
        gongyishiye= (RelativeLayout) findViewById(R.id.gongyishiye);
        xieherongyu= (RelativeLayout) findViewById(R.id.xieherongyu);
        laiyuandaohang= (RelativeLayout) findViewById(R.id.laiyuandaohang);
        zoujinxiehe.setOnClickListener(onClickListener);
        yiyuandongtai.setOnClickListener(onClickListener);
        xiehezhuanjia.setOnClickListener(onClickListener);
        quanweijishu.setOnClickListener(onClickListener);
        jianduanshebei.setOnClickListener(onClickListener);
        gongyishiye.setOnClickListener(onClickListener);
        zoujinxiehe.setOnClickListener(onClickListener);
        xieherongyu.setOnClickListener(onClickListener);
        laiyuandaohang.setOnClickListener(onClickListener);
    }
    /**
     * One listener serves every row; the switch picks the target by view id, and a view whose id
     * has no case does nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.zoujinxiehe: //走进医院
                    // This is the only row that also sends a url_id extra, so UrlPage receives a
                    // full page address along with id "2".
                    Intent intent=new Intent(AboutTheConcorde.this,UrlPage.class);
                    // The id extras are strings, not ints, so receiving pages must read them with
                    // getStringExtra.
                    intent.putExtra("id","2");
                    intent.putExtra("url_id","http://api.hospital.example/api.php?op=page&catid=2");
                    AboutTheConcorde.this.startActivity(intent);
                    break;
                case R.id.yiyuandongtai: //医院动态
                    Intent intent1=new Intent(AboutTheConcorde.this,YiYuanDongTaiPage.class);
                    intent1.putExtra("id","3");
                    AboutTheConcorde.this.startActivity(intent1);
                    break;
                case R.id.xiehezhuanjia: //医院专家
                    Intent intent2=new Intent(AboutTheConcorde.this,XieHeZhuanJiaPage.class);
                    intent2.putExtra("id","6");
                    AboutTheConcorde.this.startActivity(intent2);
                    break;
                case R.id.quanweijishu: //权威技术
                    Intent intent3=new Intent(AboutTheConcorde.this,QuanWeiJiShuPage.class);
                    intent3.putExtra("id","7");
                    AboutTheConcorde.this.startActivity(intent3);
                    break;
                case R.id.jianduanshebei: //尖端设备
                    Intent intent4=new Intent(AboutTheConcorde.this,JianDuanSheBeiPage.class);
                    intent4.putExtra("id","8");
                    AboutTheConcorde.this.startActivity(intent4);
                    break;
                case R.id.gongyishiye: //公益事业
                    Intent intent5=new Intent(AboutTheConcorde.this,GongYiShiYePage.class);
                    intent5.putExtra("id","9");
                    AboutTheConcorde.this.startActivity(intent5);
                    break;
                case R.id.xieherongyu: //医院荣誉
                    Intent intent6=new Intent(AboutTheConcorde.this,XieHeRongYuPage.class);
                    intent6.putExtra("id","4");
                    AboutTheConcorde.this.startActivity(intent6);
                    break;
                case R.id.laiyuandaohang: //来院导航
                    // The navigation row sends no extras, unlike the other seven cases.
                    Intent intent7=new Intent(AboutTheConcorde.this,LaiYuanDaoHangPage.class);
                    AboutTheConcorde.this.startActivity(intent7);
                    break;
            }
        }
    };

    /**
     * 关闭当前Activity回到前一个的Activity中
     */
    @Override
    protected void onDestroy() {
        // Repeats the result set in onCreate, which is the one the caller gets; finish here is a
        // no-op when the system is already destroying it.
        setResult(4);
        finish();
        super.onDestroy();
    }

    /**
     * 使用友盟统计
     */
    @Override
    public void onResume() {
        super.onResume();
        // The page name given here must match the one passed to onPageEnd in onPause, so that the
        // start and end are counted as one page visit.
        MobclickAgent.onPageStart("AboutTheConcorde");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("AboutTheConcorde");
        MobclickAgent.onPause(this);
    }

}
