package callbacks;

import android.util.Log;

import http.HttpResult;
import http.ResponseHolder;
import http.ResultCallback;

import java.io.IOException;

/**
 * The result of a fire-and-forget fetch (the external search beacon): nothing waits for it, so a
 * failure is only logged and a response is closed unread.
 */
public final class FetchCallback implements ResultCallback {
    @Override
    public void onError(Throwable t) {
        Log.d("##CustomUrlUtil##", "beacon failed: " + t.getMessage());
    }

    @Override
    public void onSuccess(HttpResult result) throws IOException {
        ((ResponseHolder) result).response.close();
    }
}
