/*
 * Builds one of three objects by variant from three providers and an owner. Variant 0 gives a
 * ShortcutCache from a Context, an ApiService and a URL path. Variant 1 gives a WallpaperViewModel
 * from a Context, a WallpapersUseCase and two strings. Any other variant gives a
 * RequestConfigBuilder carrying the cache, the request-cache interceptor and a header interceptor.
 * The owner changes role with the variant: a LauncherStateHolder used only as a null check, or, in
 * variant 1, a fourth provider whose value becomes the view model's last string. Provider
 * positions mean different things per variant, so a mismatch surfaces as a ClassCastException in
 * get().
 */
package app.di.network;

import android.content.Context;

import api.ApiService;

import app.di2.LauncherStateHolder;
import app.network.HeaderModifierInterceptor;
import app.network2.ShortcutCache;

import interceptors.RequestCacheInterceptor;

import okhttp3.Cache;

import factory.WallpapersUseCaseProvider;

import apiclient.RequestConfigBuilder;

import usecases.WallpapersUseCase;

import app.hotwords.viewmodel.WallpaperViewModel;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RepositoryFactory implements Eb.b_2 {
    /**
     * 0 gives a ShortcutCache, 1 a WallpaperViewModel, and anything else a RequestConfigBuilder.
     */
    public final int variant;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    /**
     * Typed Object because it holds either a LauncherStateHolder or, for variant 1, a Provider.
     */
    public final Object owner;

    /**
     * A caller passing variant 1 here must pass a Provider as obj, since get() casts it that way;
     * other variants need a LauncherStateHolder.
     */
    public RepositoryFactory(Object obj, Eb.b_2 valueProvider, Eb.b_2 valueProvider2, Eb.b_2 valueProvider3, int i) {
        this.variant = i;
        this.owner = obj;
        this.firstProvider = valueProvider;
        this.secondProvider = valueProvider2;
        this.thirdProvider = valueProvider3;
    }

    /**
     * This constructor always sets variant 1, so owner holds a fourth provider here rather than a
     * LauncherStateHolder.
     */
    public RepositoryFactory(Eb.b_2 valueProvider, WallpapersUseCaseProvider valueProvider2, Eb.b_2 valueProvider3, Eb.b_2 valueProvider4) {
        this.variant = 1;
        this.firstProvider = valueProvider;
        this.secondProvider = valueProvider2;
        this.thirdProvider = valueProvider3;
        this.owner = valueProvider4;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        Provider providerHandle = this.thirdProvider;
        Provider providerHandle2 = this.secondProvider;
        Provider providerHandle3 = this.firstProvider;
        Object obj = this.owner;
        switch (i) {
            case 0:
                LauncherStateHolder dummyMediaSupport = (LauncherStateHolder) obj;
                Context context = (Context) providerHandle3.get();
                ApiService apiService = (ApiService) providerHandle2.get();
                String str = (String) providerHandle.get();
                dummyMediaSupport.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(apiService, "apiService");
                Intrinsics.checkNotNullParameter(str, "wallpaperApiUrlPath");
                // The path string is checked only for null, so an empty path is accepted.
                return new ShortcutCache(context, apiService, str);
            case 1:
                // No null checks run in this branch. Java evaluates the arguments left to right,
                // so the providers are called in order: context, use case, the third provider's
                // string, then the owner's string.
                return new WallpaperViewModel(
                        (Context) providerHandle3.get(),
                        (WallpapersUseCase) providerHandle2.get(),
                        (String) providerHandle.get(),
                        (String) ((Provider) obj).get()
                        );
            default:
                LauncherStateHolder dummyMediaSupport2 = (LauncherStateHolder) obj;
                // Here firstProvider must yield a Cache and secondProvider a
                // RequestCacheInterceptor, not the Context and ApiService they yield in variant 0.
                Cache cache = (Cache) providerHandle3.get();
                RequestCacheInterceptor requestCacheInterceptor = (RequestCacheInterceptor) providerHandle2.get();
                HeaderModifierInterceptor headerModifierInterceptor = (HeaderModifierInterceptor) providerHandle.get();
                dummyMediaSupport2.getClass();
                Intrinsics.checkNotNullParameter(cache, "cache");
                Intrinsics.checkNotNullParameter(requestCacheInterceptor, "requestCacheInterceptor");
                Intrinsics.checkNotNullParameter(headerModifierInterceptor, "headerModifierInterceptor");
                RequestConfigBuilder requestConfigBuilder = new RequestConfigBuilder();
                requestConfigBuilder.cache = cache;
                // Only the header interceptor goes in the list, with no logging, character removal
                // or NetworkPlugin as in OkHttpClientFactory.
                requestConfigBuilder.interceptors = CollectionsKt.listOf(headerModifierInterceptor);
                requestConfigBuilder.requestCacheInterceptor = requestCacheInterceptor;
                // The cache is off and all three timeouts are 30 here, whereas OkHttpClientFactory
                // turns the cache on and sets no timeouts.
                requestConfigBuilder.enabled = false;
                requestConfigBuilder.connectTimeoutSeconds = 30L;
                requestConfigBuilder.readTimeoutSeconds = 30L;
                requestConfigBuilder.cacheSize = 30L;
                return requestConfigBuilder;
        }
    }
}
