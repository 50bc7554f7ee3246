/*
 * Adapts OkHttp's asynchronous callback to two receivers. A ResultCallback gets either an error or
 * the whole response. A ContinuationHolder's continuation is resumed with TRUE for a successful
 * response and with FALSE for a failed call or an unsuccessful status.
 */
package http;


import analytics2.ContinuationHolder;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Callback;

import java.io.IOException;

import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

/**
 * The OkHttp callback of the shrinker's merged http callback: type 0 expects a ResultCallback and
 * anything else a ContinuationHolder. A mismatched pair throws ClassCastException. (The retrofit
 * kinds are in CallbackAdapterRetrofitKinds.java.)
 */
public final class CallbackAdapter implements Callback {
    // Selects which of the wrapped callbacks this adapter serves.
    public final int callbackType;
    /**
     * Cast on each callback to ResultCallback or ContinuationHolder according to callbackType.
     */
    public final Object target;

    public CallbackAdapter(Object target, int i) {
        this.callbackType = i;
        this.target = target;
    }

    /**
     * A network failure gives the ResultCallback a new Throwable carrying the IOException's
     * message and cause, and resumes the continuation with FALSE.
     */
    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        Object target = this.target;
        switch (this.callbackType) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                ((ResultCallback) target).onError(new Throwable(e.getMessage(), e.getCause()));
                return;
            default: {
                Intrinsics.checkNotNullParameter(call, "call");
                ContinuationHolder holder = (ContinuationHolder) target;
                new Throwable(e.getMessage(), e.getCause());
                e.getMessage();
                holder.continuation.resumeWith(Boolean.FALSE);
                return;
            }
        }
    }

    @Override
    public void onResponse(okhttp3.Call call, Response apiResponse) throws IOException {
        ResponseBody responseBody = apiResponse.body();
        String responseMessage = apiResponse.message();
        Object target = this.target;
        switch (this.callbackType) {
            case 0:
                // Type 0 closes a failed response before reporting. A 403 is reported as
                // forbidden, and any other failure carries the HTTP status message that was read
                // before closing.
                if (!apiResponse.isSuccessful()) {
                    CloseableKt.closeFinally(apiResponse, null);
                    if (apiResponse.code() == 403) {
                        ((ResultCallback) target).onError(new Throwable("forbidden"));
                        return;
                    } else {
                        ((ResultCallback) target).onError(new Throwable(responseMessage));
                        return;
                    }
                } else if (responseBody == null) {
                    ((ResultCallback) target).onError(new Throwable("null response body"));
                    return;
                } else {
                    ((ResultCallback) target).onSuccess(new ResponseHolder(apiResponse));
                    return;
                }
            default: {
                // Concatenation logs the body object's string form, not the body's contents.
                Logger2.log("a", "Response: " + responseBody);
                ContinuationHolder holder = (ContinuationHolder) target;
                // The response is closed afterwards, passing on any failure.
                try {
                    if (!apiResponse.isSuccessful()) {
                        new Throwable(responseMessage);
                        holder.continuation.resumeWith(Boolean.FALSE);
                    } else {
                        holder.continuation.resumeWith(Boolean.TRUE);
                    }
                } catch (Throwable t) {
                    // If resuming throws, the response is closed with that throwable as the cause
                    // and the throwable is rethrown. Otherwise the response is closed normally
                    // below.
                    try {
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(apiResponse, t);
                    }
                }
                CloseableKt.closeFinally(apiResponse, null);
                return;
            }
        }
    }
}
