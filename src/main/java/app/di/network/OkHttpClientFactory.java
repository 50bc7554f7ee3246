/*
 * Gathers a logging interceptor, a disk cache, a request-cache interceptor, a header interceptor,
 * a character-removal interceptor and a NetworkPlugin from six providers and packs them into a new
 * RequestConfigBuilder. Every dependency is fetched before any null check, so each provider runs
 * once per get(). A null from any provider throws before the builder is created.
 */
package app.di.network;

import app.di2.LauncherStateHolder;
import app.network.HeaderModifierInterceptor;

import okhttp3.Interceptor;
import okhttp3.Cache;

import plugins.NetworkPlugin;

import interceptor.RemoveCharacterInterceptor;
import interceptors.RequestCacheInterceptor;

import apiclient.RequestConfigBuilder;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OkHttpClientFactory implements Eb.b_2 {
    /**
     * Used only for the getClass() null check.
     */
    public final LauncherStateHolder owner;
    public final Provider loggingInterceptorProvider;
    public final Provider cacheProvider;
    public final Provider requestCacheProvider;
    public final Provider headerModifierProvider;
    public final Provider removeCharacterProvider;
    /**
     * Must yield a NetworkPlugin. The plugin is placed in the Interceptor array, so it acts as an
     * OkHttp Interceptor.
     */
    public final Provider chuckProvider;

    public OkHttpClientFactory(LauncherStateHolder dummyMediaSupport, Eb.b_2 valueProvider, Eb.b_2 valueProvider2, Eb.b_2 valueProvider3, Eb.b_2 valueProvider4, Eb.b_2 valueProvider5, Eb.b_2 valueProvider6) {
        this.owner = dummyMediaSupport;
        this.loggingInterceptorProvider = valueProvider;
        this.cacheProvider = valueProvider2;
        this.requestCacheProvider = valueProvider3;
        this.headerModifierProvider = valueProvider4;
        this.removeCharacterProvider = valueProvider5;
        this.chuckProvider = valueProvider6;
    }


    @Override
    public final Object get() {
        // The casts fix what each provider must return; binding a provider of another type fails
        // here with ClassCastException.
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = (okhttp3.logging.HttpLoggingInterceptor) this.loggingInterceptorProvider.get();
        Cache cache = (Cache) this.cacheProvider.get();
        RequestCacheInterceptor requestCacheInterceptor = (RequestCacheInterceptor) this.requestCacheProvider.get();
        HeaderModifierInterceptor headerModifierInterceptor = (HeaderModifierInterceptor) this.headerModifierProvider.get();
        RemoveCharacterInterceptor removeCharacterInterceptor = (RemoveCharacterInterceptor) this.removeCharacterProvider.get();
        NetworkPlugin chuckInterceptor = (NetworkPlugin) this.chuckProvider.get();
        this.owner.getClass();
        Intrinsics.checkNotNullParameter(loggingInterceptor, "httpLoggingInterceptor");
        Intrinsics.checkNotNullParameter(cache, "cache");
        Intrinsics.checkNotNullParameter(requestCacheInterceptor, "requestCacheInterceptor");
        Intrinsics.checkNotNullParameter(headerModifierInterceptor, "headerModifierInterceptor");
        Intrinsics.checkNotNullParameter(removeCharacterInterceptor, "removeCharacterInterceptor");
        Intrinsics.checkNotNullParameter(chuckInterceptor, "chuckInterceptor");
        // A fresh builder is returned on each call, so callers do not share its fields.
        RequestConfigBuilder requestConfigBuilder = new RequestConfigBuilder();
        requestConfigBuilder.cache = cache;
        // Four interceptors go into the list in a fixed order: NetworkPlugin, logging, character
        // removal, header modification. The request-cache interceptor is kept in its own field
        // instead of the list.
        requestConfigBuilder.interceptors = CollectionsKt.listOf(new Interceptor[]{chuckInterceptor, loggingInterceptor, removeCharacterInterceptor, headerModifierInterceptor});
        requestConfigBuilder.requestCacheInterceptor = requestCacheInterceptor;
        // The cache is on here, unlike the RepositoryFactory settings, and no timeouts are set, so
        // the builder's own values apply.
        requestConfigBuilder.enabled = true;
        return requestConfigBuilder;
    }
}
