package welririo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.pelbefen.R;

/**
 * Feedback screen; input is only checked for emptiness and nothing is sent anywhere.
 */
public class YiJianFanKui extends Activity {
	private EditText yijian;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yijianfankui);
		// Set before any close, as a result set once finishing never reaches the caller.
		this.setResult(3);
		yijian=(EditText) findViewById(R.id.yijiantext);
	}
	//提交意见
	public void yijian(View v){
		// Whitespace-only text is not empty here, so it is accepted.
		if (yijian.getText().toString().equals("")) {
			Toast.makeText(this, "请输入意见内容", Toast.LENGTH_LONG).show();
		}else{
			Toast.makeText(this, "提交成功", Toast.LENGTH_LONG).show();
			// Result 90 marks a submitted entry; the 3 that onDestroy sets afterwards comes too late to
			// replace it.
			this.setResult(90);
			this.finish();
		}
	}
	@Override
	protected void onDestroy() {
		this.setResult(3);
		finish();
		super.onDestroy();
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("YiJianFanKui");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("YiJianFanKui");
		MobclickAgent.onPause(this);
	}
}
