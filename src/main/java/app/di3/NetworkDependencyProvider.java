/*
 * Supplies network objects by kind: kind 0 an OkHttp disk cache in the app cache directory, kind 1
 * a NetworkPlugin, and any other kind the hotword API client. The single injected provider must
 * yield a Context for kinds 0 and 1 but a RequestConfigBuilder otherwise, so each kind has to be
 * paired with the matching provider or the cast in get() fails.
 */
package app.di3;

import Eb.b_2;

import android.content.Context;

import apiclient.RemoteConfigClient;
import apiclient.RequestConfigBuilder;


import serialization.Serializer;

import hotwords.HotwordApi;

import java.io.File;

import plugins.NetworkPlugin;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class NetworkDependencyProvider implements b_2 {
    public final int kind;
    public final Serializer module;
    public final Provider contextProvider;

    public NetworkDependencyProvider(Serializer dependencyModule, b_2 contextProvider, int kind) {

        this.kind = kind;
        this.module = dependencyModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.contextProvider.get();

                this.module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                File cacheDir = context.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                // Cache size is 10 × 1024 × 1024 = 10,485,760 bytes (10 MiB); OkHttp evicts
                // entries once the directory grows past that.
                return new okhttp3.Cache(cacheDir, 10L * 1024 * 1024);

            case 1:
                Context context2 = (Context) this.contextProvider.get();
                this.module.getClass();
                // The context is only checked for null here; the plugin is built without it.
                Intrinsics.checkNotNullParameter(context2, "context");
                return new NetworkPlugin();

            default:
                RequestConfigBuilder requestConfigBuilder = (RequestConfigBuilder) this.contextProvider.get();
                this.module.getClass();
                Intrinsics.checkNotNullParameter(requestConfigBuilder, "retrofitParams");
                // The hot-word server: the system property hotwords.base_url points it elsewhere (this machine's, in a test).
                HotwordApi api = (HotwordApi) new RemoteConfigClient(System.getProperty("hotwords.base_url", "https://api.example/"), HotwordApi.class, requestConfigBuilder, true, null, 16).create();
                // Throws if create() returned null, so callers never receive a null API.
                Preconditions.checkNotNullFromProvides(api);
                return api;
        }
    }
}
