/*
 * Builds a HeaderModifierInterceptor from four providers: an app version, a name passed through
 * WidgetCompanion.fromValue, a token, and a network-status ContextProvider. Variant 0 reads the
 * version as a String straight from the first provider. Any other variant treats that provider as
 * an Application and reads the version from the default shared preferences. get() hands every
 * variant to create(), so create() does the branching, and each call builds a new interceptor.
 */
package app.di.network;

import android.app.Application;

import androidx.preference.PreferenceManager;

import app.di2.LauncherStateHolder;
import app.network.HeaderModifierInterceptor;
import app.network.ContextProvider;
import app.network.WidgetCompanion;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigFactory implements Eb.b_2 {
    /**
     * Chooses the branch in create(). 0 expects appVersionProvider to yield a String and anything
     * else expects an Application, so the variant and the bound provider must agree or the cast
     * fails.
     */
    public final int variant;
    /**
     * Both branches cast this to LauncherStateHolder and use it only for the getClass() null
     * check.
     */
    public final Object owner;
    public final Provider appVersionProvider;
    public final Provider appNameProvider;
    public final Provider tokenProvider;
    public final Provider networkStatusProvider;

    public ConfigFactory(Object obj, Eb.b_2 valueProvider, Eb.b_2 valueProvider2, Eb.b_2 valueProvider3, Eb.b_2 valueProvider4, int i) {
        this.variant = i;
        this.owner = obj;
        this.appVersionProvider = valueProvider;
        this.appNameProvider = valueProvider2;
        this.tokenProvider = valueProvider3;
        this.networkStatusProvider = valueProvider4;
    }
    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return create();
            default:
                return create();
        }
    }

    public final HeaderModifierInterceptor create() {
        int i = this.variant;
        Provider providerHandle = this.networkStatusProvider;
        Provider providerHandle2 = this.tokenProvider;
        Provider providerHandle3 = this.appNameProvider;
        Provider providerHandle4 = this.appVersionProvider;
        Object obj = this.owner;
        switch (i) {
            case 0:
                // All four providers are read before any null check, so every provider's get()
                // runs even when an earlier value turns out null.
                LauncherStateHolder dummyMediaSupport = (LauncherStateHolder) obj;
                String str = (String) providerHandle4.get();
                String str2 = (String) providerHandle3.get();
                String str3 = (String) providerHandle2.get();
                ContextProvider networkStatus = (ContextProvider) providerHandle.get();
                dummyMediaSupport.getClass();
                Intrinsics.checkNotNullParameter(str, "appVersion");
                Intrinsics.checkNotNullParameter(str2, "appName");
                Intrinsics.checkNotNullParameter(str3, "authToken");
                Intrinsics.checkNotNullParameter(networkStatus, "networkStatusProvider");
                // The name goes through WidgetCompanion.fromValue while the token is passed as is.
                // The argument order is version, name, network status, token.
                return new HeaderModifierInterceptor(str, WidgetCompanion.fromValue(str2), networkStatus, str3);
            default:
                LauncherStateHolder dummyMediaSupport2 = (LauncherStateHolder) obj;
                // In this branch the first provider must yield an Application, not a version
                // string; the version is read from preferences instead.
                Application application = (Application) providerHandle4.get();
                String str4 = (String) providerHandle3.get();
                String str5 = (String) providerHandle2.get();
                ContextProvider networkStatus2 = (ContextProvider) providerHandle.get();
                dummyMediaSupport2.getClass();
                Intrinsics.checkNotNullParameter(application, "context");
                Intrinsics.checkNotNullParameter(str4, "flavourName");
                Intrinsics.checkNotNullParameter(str5, "token");
                Intrinsics.checkNotNullParameter(networkStatus2, "networkStatusProvider");
                // With no stored "app_vern" entry the default "" is returned. getString is
                // declared nullable, so the check below keeps the version non-null either way.
                String string = PreferenceManager.getDefaultSharedPreferences(application).getString("app_vern", "");
                if (string == null) {
                    string = "";
                }
                return new HeaderModifierInterceptor(string, WidgetCompanion.fromValue(str4), networkStatus2, str5);
        }
    }
}
