package utility;

import callback.CallBack;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * Thin wrapper that runs a GET and forwards only the response text to the callback.
 */
public class HttpRquest {
	public static void getrquest(String url,RequestParams params, final CallBack callBack){
		AsyncHttpClient client =new AsyncHttpClient();
		client.get(url, params, new AsyncHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, String content) {
				// The callback runs before the base handler, on the thread the client delivers
				// responses on.
				callBack.onSuccee(content);
				super.onSuccess(statusCode, content);
			}
			@Override
			public void onFailure(Throwable error, String content) {
				// The error is dropped; the callback only sees the response body, which may be
				// null.
				callBack.onFailure(content);
				super.onFailure(error, content);
			}
			
			
		});
	}
}
