/*
 * Checks that HttpRquest.getrquest delivers a list reply to its callback even when a garbage
 * collection runs before the reply comes back.
 */
package utility;

import static org.junit.Assert.assertTrue;

import callback.CallBack;

import com.loopj.android.http.RequestParams;
import com.pelbefen.ClinicTest;

import constant.Constant;

import org.junit.Test;

public class HttpRquestTest extends ClinicTest {
    @Test
    public void aReplyArrivesThoughMemoryIsCollectedBeforeItIsDelivered() throws Exception {
        // A StringBuilder lets the anonymous callback record the reply into an effectively final
        // local.
        StringBuilder reply = new StringBuilder();
        RequestParams params = new RequestParams();
        params.put("op", "list");
        params.put("catid", "6");
        HttpRquest.getrquest(Constant.listUrl, params, new CallBack() {
            @Override
            public void onSuccee(String result) {
                reply.append(result);
            }

            @Override
            public void onFailure(String result) {
            }
        });
        // The pause and System.gc run a collection while the request may still be pending. Because
        // the reply is still expected, the callback must stay reachable through the request
        // itself.
        Thread.sleep(1000);
        System.gc();
        waitFor(() -> reply.length() > 0);
        assertTrue(reply.toString().contains("李医生"));
    }
}
