/*
 * Shows one expert's details and lets the user toggle a saved follow state for that expert.
 * initView reads id, catid and position from the intent and sets the follow label from a boolean
 * in a SharedPreferences file named by position; getdata then requests the entry and fills in the
 * name, text and photo. The click listener flips the follow state, saving the fetched fields when
 * following and clearing the file when unfollowing. The other two rows open MainActivity and
 * YuYue. The fields saved on follow come from the response, so a follow tap made before the
 * response arrives stores the initial empty strings.
 */
package galrivel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.CallBack;

import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.pelbefen.R;

import constant.Constant;

import org.json.JSONException;
import org.json.JSONObject;

import utility.HttpRquest;

import weikehu.MainActivity;

public class YiShenJianJie extends Activity {
    private TextView guanzhu_tv,ysname,ysjianie;
    private LinearLayout guanzhuyisheng,zaixianzhixun,yuyueguahao;
    private ImageView ysicon;
    String ur="http://api.hospital.example";
    /**
     * These start as empty strings, so a follow saved before the response arrives stores empty
     * values rather than nulls.
     */
    private String title="",thumb="",content="",description="",url2="",id="",catid="";
    private String position="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yishengjianjie);
        initView();
    }
    private void initView(){
        ysname= (TextView)findViewById(R.id.yiShengName);
        ysjianie= (TextView)findViewById(R.id.tv);
        ysicon= (ImageView)findViewById(R.id.touxiang_);
        guanzhu_tv= (TextView)findViewById(R.id.guanzhu_tv);
        guanzhuyisheng= (LinearLayout) findViewById(R.id.guanzhuyisheng);
        zaixianzhixun= (LinearLayout) findViewById(R.id.zaixianzhixun);
        yuyueguahao= (LinearLayout) findViewById(R.id.yuyueguahao);
        guanzhuyisheng.setOnClickListener(onClickListener);
        zaixianzhixun.setOnClickListener(onClickListener);
        yuyueguahao.setOnClickListener(onClickListener);
        id=getIntent().getStringExtra("id");
        catid=getIntent().getStringExtra("catid");
        position=getIntent().getStringExtra("position");
        // The file is named by the list position passed from the list page, so the follow state is
        // keyed by position, not by id.
        SharedPreferences sharedPreferences = getSharedPreferences(position, MODE_PRIVATE);
        boolean aBoolean = sharedPreferences.getBoolean("boolean", false);
        // The default of false makes a position with no saved file show the add-follow label.
        if (aBoolean){
            guanzhu_tv.setText("已经关注");
        }else {
            guanzhu_tv.setText("添加关注");
        }
        getdata();
    }
    private void getdata(){
        // Re-reads the same extras that initView already set, so the fields keep the same values.
        id=getIntent().getStringExtra("id");
        catid=getIntent().getStringExtra("catid");
        position=getIntent().getStringExtra("position");
        RequestParams params=new RequestParams();
        // op=content with catid and id fetches a single entry, and its content key is an object
        // here, not the array returned by the list request.
        params.put("op","content");
        params.put("catid",catid);
        params.put("id",id);
        System.out.println(catid+id);
        HttpRquest.getrquest(Constant.listUrl, params, new CallBack() {
            @Override
            public void onSuccee(String result) {
                try {
                    System.out.println(result);
                    JSONObject jsonObject=new JSONObject(result);
                    JSONObject jsonObject1=jsonObject.getJSONObject("content");
                    title=jsonObject1.getString("title");
                    thumb=jsonObject1.getString("thumb");
                    description=jsonObject1.getString("description");
                    content=jsonObject1.getString("content");
                    // The parsed values fill the views and stay in the fields, where the follow
                    // action reads them later.
                    ImageLoader.getInstance().displayImage(thumb,ysicon);
                    ysname.setText(title);
                    ysjianie.setText(content);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.guanzhuyisheng) {

                // Uses the same file name as initView, so the label and the stored flag refer to
                // the same entry.
                SharedPreferences settings = getSharedPreferences(position, MODE_PRIVATE);

                boolean aBoolean = settings.getBoolean("boolean", false);

                if (aBoolean){
                    SharedPreferences.Editor edit = settings.edit();
                    // clear removes every key, not only the flag, so unfollowing also drops the
                    // saved title, thumb and other fields.
                    edit.clear();
                    edit.commit();
                    guanzhu_tv.setText("添加关注");
                }else{
                    SharedPreferences.Editor edit = settings.edit();
                    edit.putString("title", title);
                    edit.putString("thumb", thumb);
                    edit.putString("content", content);
                    edit.putString("id",id);
                    edit.putString("description", description);
                    edit.putString("catid", catid);
                    // The flag is written in the same commit as the fields, so the next read in
                    // initView sees the expert as followed.
                    edit.putBoolean("boolean", true);
                    guanzhu_tv.setText("已经关注");
                    edit.commit();
                }

            } else if (v.getId()==R.id.zaixianzhixun){
                // Neither this row nor the booking row passes the expert's id or catid to the
                // activity it opens.
                Intent intent=new Intent(YiShenJianJie.this,MainActivity.class);
                YiShenJianJie.this.startActivity(intent);
            }else if (v.getId()==R.id.yuyueguahao){
                Intent intent=new Intent(YiShenJianJie.this,YuYue.class);
                YiShenJianJie.this.startActivity(intent);
            }
        }
    };
    /**
     * 使用友盟统计
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("YiShenJianJie");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        // The page name must match the one given to onPageStart in onResume.
        super.onPause();
        MobclickAgent.onPageEnd("YiShenJianJie");
        MobclickAgent.onPause(this);
    }
}
