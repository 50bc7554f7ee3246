/*
 * Builds one of four objects on each get() call, picked by the kind fixed at construction: a
 * remote-config wait time, an HTTP logging interceptor, a header interceptor or a request cache
 * interceptor. Nothing is cached here, so every call returns a new object or a new read.
 */
package app.di3;

import Eb.b_2;

import abtest.RemoteConfigs;

import app.hotwords.HotwordsSdk;
import app.network.HeaderModifierInterceptor;

import serialization.Serializer;

import interceptors.RequestCacheInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppDependencyProvider implements b_2 {
    public final int kind;
    public final Serializer module;

    public AppDependencyProvider(Serializer module, int i) {
        this.kind = i;

        this.module = module;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Serializer dependencyModule = this.module;
        switch (i) {
            case 0:
                // Throws NullPointerException when the module is null, before any work is done;
                // every branch repeats this check.
                dependencyModule.getClass();
                return RemoteConfigs.getCache().getLong("hotword_api_response_wait_time");
            case 1:
                dependencyModule.getClass();
                HttpLoggingInterceptor loggingConfig = new HttpLoggingInterceptor();
                // The flag is read at each call, so interceptors built while sdkReady is false log
                // nothing (NONE) and later ones log headers and bodies (BODY).
                loggingConfig.level(HotwordsSdk.sdkReady ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                return loggingConfig;
            case 2:
                dependencyModule.getClass();
                return new HeaderModifierInterceptor(HotwordsSdk.pendingSource, HotwordsSdk.liveConfig, HotwordsSdk.adConfig, "");
            default:
                dependencyModule.getClass();
                return new RequestCacheInterceptor();
        }
    }
}
