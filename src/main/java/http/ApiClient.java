/*
 * Holds one OkHttpClient, built once when the class loads, that follows redirects, retries on
 * connection failure and adds headers through HeaderModifierInterceptor. fetch sends asynchronous
 * GET requests on it and reports to a ResultCallback through CallbackAdapter type 0.
 */
package http;


import android.text.TextUtils;

import okhttp3.OkHttpClient;

import okhttp3.Request;

import app.network.ContextProvider;
import app.network.HeaderModifierInterceptor;
import app.network.WidgetCompanion;
import app.network.WidgetType;

import app.search4.HotwordsManager;
import kotlin.jvm.internal.Intrinsics;

public abstract class ApiClient {
    public static final OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.followRedirects(true);
        builder.retryOnConnectionFailure(true);
        WidgetType widget = WidgetCompanion.fromValue("teltavo");
        // If the network status provider is not yet set, class loading fails with an
        // uninitialized-property exception, so HotwordsManager must be initialised before
        // ApiClient is first used.
        ContextProvider contextProvider = HotwordsManager.initLock.getInstance().networkStatusProvider;
        if (contextProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkStatusProvider");
            throw null;
        }
        builder.addInterceptor(new HeaderModifierInterceptor("3.11.0", widget, contextProvider, "YOUR_API_KEY"));
        client = new OkHttpClient(builder);
    }

    public static void fetch(String url, ResultCallback callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        // An empty url fails at once through onError with no network call, while a null url is
        // rejected by the check above with an exception.
        if (TextUtils.isEmpty(url)) {
            callback.onError(new Throwable("empty url"));
            return;
        }
        Request request;
        {
            Request.Builder builder = new Request.Builder();
            builder.url(url);
            request = builder.build();
        }
        // enqueue returns immediately, and the adapter is called later on an OkHttp thread.
        client.newCall(request).enqueue(new CallbackAdapter(callback, 0));
    }
}
