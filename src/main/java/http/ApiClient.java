package http;

import Ub.f_2;

import android.text.TextUtils;

import ce.G_2;
import ce.H_2;
import ce.K_2;

import ch.android.launcher.iconpack.U_2;

import app.network.ContextProvider;
import app.network.HeaderModifierInterceptor;
import app.network.WidgetCompanion;
import app.network.WidgetType;

import app.search4.HotwordsManager;

public abstract class ApiClient {
    /**
     * Built once when the class initializes and shared by every fetch.
     */
    public static final H_2 client;

    static {
        G_2 builder = new G_2();
        builder.h = true;
        builder.f = true;
        WidgetType widget = WidgetCompanion.fromValue("teltavo");
        ContextProvider contextProvider = HotwordsManager.initLock.getInstance().networkStatusProvider;
        // If no network status provider is set yet, class initialization fails. Later uses of
        // ApiClient then fail with NoClassDefFoundError.
        if (contextProvider == null) {
            f_2.I1("networkStatusProvider");
            throw null;
        }
        builder.a(new HeaderModifierInterceptor("3.11.0", widget, contextProvider, "YOUR_API_KEY"));
        client = new H_2(builder);
    }

    public static void fetch(String url, ResultCallback callback) {
        f_2.F(url, "url");
        // An empty url is reported through onError without any request being made.
        if (TextUtils.isEmpty(url)) {
            callback.onError(new Throwable("empty url"));
            return;
        }
        U_2 request;
        {
            K_2 builder = new K_2();
            builder.g(url);
            request = builder.b();
        }
        // The result arrives asynchronously in CallbackAdapter type 0, which casts the target to
        // ResultCallback.
        client.a(request).d(new CallbackAdapter(callback, 0));
    }
}
