/*
 * Variant 0 turns a RequestConfigBuilder and a base URL into an ApiService: it builds a
 * RemoteConfigClient with the Moshi converter and calls create(). Any other variant builds a
 * HeaderModifierInterceptor. Its version comes from the "app_vern" entry in the PrefsHolder data
 * store, and its app name and token come from the AppConfig held as owner.
 */
package app.di.network;

import android.content.Context;

import api.ApiService;

import app.di2.LauncherStateHolder;
import app.network.HeaderModifierInterceptor;
import app.network.ContextProvider;
import app.network.WidgetCompanion;

import config.AppConfig;

import netconfig.ConverterType;
import apiclient.RequestConfigBuilder;
import apiclient.RemoteConfigClient;

import animation.PrefsHolder;

import app.search3.SharedPreferencesDataStore;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class RetrofitFactory implements Eb.b_2 {
    public final int variant;
    /**
     * Cast by variant: LauncherStateHolder for 0, AppConfig for anything else.
     */
    public final Object owner;
    public final Provider firstProvider;
    public final Provider secondProvider;


    public RetrofitFactory(Object obj, Eb.b_2 valueProvider, Eb.b_2 valueProvider2, int i) {
        this.variant = i;
        this.owner = obj;
        this.firstProvider = valueProvider;
        this.secondProvider = valueProvider2;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        Provider providerHandle = this.secondProvider;
        Provider providerHandle2 = this.firstProvider;
        Object obj = this.owner;
        switch (i) {
            case 0:
                LauncherStateHolder dummyMediaSupport = (LauncherStateHolder) obj;
                RequestConfigBuilder requestConfigBuilder = (RequestConfigBuilder) providerHandle2.get();
                String str = (String) providerHandle.get();
                dummyMediaSupport.getClass();
                Intrinsics.checkNotNullParameter(requestConfigBuilder, "retrofitParams");
                Intrinsics.checkNotNullParameter(str, "wallpaperApiBaseUrl");
                RemoteConfigClient wallpaperApiServiceBuilder = new RemoteConfigClient(str, ApiService.class, requestConfigBuilder, false, ConverterType.MOSHI, 8);
                ApiService apiService = (ApiService) wallpaperApiServiceBuilder.create();
                // Dagger's checkNotNullFromProvides throws when create() returns null, so this
                // branch never hands out null.
                Preconditions.checkNotNullFromProvides(apiService);
                return apiService;
            default:
                AppConfig appConfig = (AppConfig) obj;
                Context context = (Context) providerHandle2.get();
                ContextProvider networkStatus = (ContextProvider) providerHandle.get();
                appConfig.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(networkStatus, "networkStatusProvider");
                // The store is cast to SharedPreferencesDataStore, so any other store type in
                // PrefsHolder fails here with ClassCastException.
                PrefsHolder prefsHolder = PrefsHolder.getInstance(context);
                String string = ((SharedPreferencesDataStore) prefsHolder.dataStore).getString("app_vern", "");
                // A null version becomes "", as in ConfigFactory's non-zero branch. Here the name
                // and token come from AppConfig fields instead of providers.
                return new HeaderModifierInterceptor(string == null ? "" : string, WidgetCompanion.fromValue(appConfig.appName), networkStatus, appConfig.token);
        }
    }
}
