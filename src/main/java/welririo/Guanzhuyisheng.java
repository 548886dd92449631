/*
 * Lists followed doctors read from 15 SharedPreferences files named "0" to "14". initdata turns
 * each file with a non-empty id into a YiShengData in datas, which the adapter displays. Tapping a
 * row opens YiShenJianJie with that doctor's id, its catid and the number of the file that holds
 * the id. Result code 1 is set when the screen opens, and Umeng page tracking starts in onResume
 * and ends in onPause.
 */
package welririo;

import adapter.YsAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.pelbefen.R;

import data.YiShengData;

import galrivel.YiShenJianJie;

import java.util.ArrayList;
import java.util.List;

public class Guanzhuyisheng extends Activity {
	private ListView gzlistview;
	YsAdapter adapter;
	YiShengData data;
	private String title="";
	private String  thumb="";
	private String content="";
	private String id="";
	private String catid="";
	private String description="";
	/**
	 * Shared by the adapter and the click listener; list positions index it directly, not by file
	 * number, because empty files are skipped.
	 */
	List<YiShengData> datas =new ArrayList<YiShengData>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guanzhuyis);
		// Set before any close, as a result set once finishing never reaches the caller.
		this.setResult(1);
		initView();
	}
	private void initView(){
		gzlistview=(ListView) findViewById(R.id.gzlistview);
		adapter=new YsAdapter(datas, Guanzhuyisheng.this);
		gzlistview.setAdapter(adapter);
		// Runs after setAdapter because initdata calls adapter.notifyDataSetChanged.
		initdata();
		gzlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String idd =datas.get(position).getId();
				String catid= datas.get(position).getCatid();
				Intent intent =new Intent(Guanzhuyisheng.this,YiShenJianJie.class);
				intent.putExtra("id", idd);
				intent.putExtra("catid", catid);
				// The doctor page keeps its follow state in the file of the slot this doctor was read from.
				for (int i = 0; i < 15; i++) {
					if (idd.equals(getSharedPreferences(i+"", Context.MODE_PRIVATE).getString("id", ""))) {
						intent.putExtra("position", i+"");
					}
				}
				startActivity(intent);
			}
		});
		
	}
	
	//从按序号命名的SharedPreferences中读取关注的医生
	private void initdata(){
		for (int i = 0; i < 15; i++) {
			SharedPreferences weike= getSharedPreferences(i+"", Context.MODE_PRIVATE);
			if (weike!=null) {
				title=weike.getString("title", "");
				thumb=weike.getString("thumb", "");
				content=weike.getString("content", "");
				description=weike.getString("description", "");
				id=weike.getString("id","");
				catid=weike.getString("catid","");
				data =new YiShengData();
				data.setDescription(description);
				data.setTitle(title);
				data.setThumb(thumb);
				data.setId(id);
				data.setCatid(catid);
				// A file without an id adds no row; only its number is printed.
				if (id.equals("")) {
					System.out.println(i);
					
				}else{
					datas.add(data);
				}
				
				adapter.notifyDataSetChanged();
			}
			
		}
	}
		@Override
		protected void onDestroy() {
			// Repeats the result set in onCreate, which is the one the caller gets.
			this.setResult(1);
			finish();
			super.onDestroy();
		}
		@Override
		public void onResume() {
			super.onResume();
			MobclickAgent.onPageStart("Guanzhuyisheng");
			MobclickAgent.onResume(this);
		}

		@Override
		public void onPause() {
			super.onPause();
			MobclickAgent.onPageEnd("Guanzhuyisheng");
			MobclickAgent.onPause(this);
		}
}
