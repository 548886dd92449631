package utility;

import callback.CallBack;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Thin wrapper that runs a GET and forwards only the response text to the callback.
 */
public class HttpRquest {
	// The client reaches a handler only through a weak reference once its request has run, so a
	// reply could be collected before it is delivered; each handler is held here until it finishes.
	private static final Set<AsyncHttpResponseHandler> pending = Collections.synchronizedSet(new HashSet<AsyncHttpResponseHandler>());

	public static void getrquest(String url,RequestParams params, final CallBack callBack){
		AsyncHttpClient client =new AsyncHttpClient();
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler(){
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
			@Override
			public void onFinish() {
				pending.remove(this);
			}
		};
		pending.add(handler);
		client.get(url, params, handler);
	}
}
