/*
 * Builds one of three objects chosen by kind: kind 0 calls FirebasePerformance_Factory.newInstance
 * with seven handles, kind 1 builds a ReaderViewModel from seven handles, and any other kind fills
 * a RequestConfigBuilder from a Serializer and six handles. The first constructor takes the kind
 * and seven providers, keeping the seventh in source; the second fixes kind at 2 and keeps the
 * serializer in source instead. So what source holds depends on which constructor ran, and get()
 * casts it to match.
 */
package app.perf.inject;

import com.google.firebase.perf.FirebasePerformance_Factory;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import serialization.Serializer;
import app.bible.data.BibleDataSource;
import app.bible.reader.BibleReaderNavigator;
import app.bible.sync.ChapterSyncUseCase;
import app.bible.sync.LocalLookupAdapter;
import app.bible.sync.SaveUseCaseAdapter;
import app.bible.sync.VerseRepositoryUseCase;
import app.player.PlayerController;
import app.reader3.ReaderViewModel;


import interceptors.RequestCacheInterceptor;
import app.network.HeaderModifierInterceptor;
import apiclient.RequestConfigBuilder;
import javax.inject.Provider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.ConfigResolver;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PerfServiceProvider implements Eb.b_2 {

    /**
     * Typed Object because it holds a Provider after the first constructor and a Serializer after
     * the second.
     */
    public final Object source;
    // selects which binding get() creates
    public final int kind;
    public final Provider primary;
    public final Provider secondary;
    public final Provider tertiary;
    public final Provider quaternary;
    public final Provider quinary;
    public final Provider senary;


    /**
     * Meant for kind 0 or 1; with any other kind the default branch would cast the seventh
     * provider to Serializer.
     */
    public PerfServiceProvider(Provider providerHandle, Provider providerHandle2, Provider providerHandle3, Provider providerHandle4, Provider providerHandle5, Provider providerHandle6, Provider providerHandle7, int kind) {
        this.kind = kind;
        this.primary = providerHandle;
        this.secondary = providerHandle2;
        this.tertiary = providerHandle3;
        this.quaternary = providerHandle4;
        this.quinary = providerHandle5;
        this.senary = providerHandle6;
        this.source = providerHandle7;
    }

    public PerfServiceProvider(Serializer serializer, Eb.b_2 instanceProvider, Eb.b_2 instanceProvider2, Eb.b_2 instanceProvider3, Eb.b_2 instanceProvider4, Eb.b_2 instanceProvider5, Eb.b_2 instanceProvider6) {
        this.kind = 2;
        this.source = serializer;
        this.primary = instanceProvider;
        this.secondary = instanceProvider2;
        this.tertiary = instanceProvider3;
        this.quaternary = instanceProvider4;
        this.quinary = instanceProvider5;
        this.senary = instanceProvider6;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 0:
                // secondary and quaternary are both cast to Provider, so swapping those two handles
                // would still pass the casts without any error.
                return FirebasePerformance_Factory.newInstance((FirebaseApp) this.primary.get(), (com.google.firebase.inject.Provider) this.secondary.get(), (FirebaseInstallationsApi) this.tertiary.get(), (com.google.firebase.inject.Provider) this.quaternary.get(), (RemoteConfigManager) this.quinary.get(), (ConfigResolver) this.senary.get(), (SessionManager) ((Provider) this.source).get());
            case 1:
                return new ReaderViewModel((BibleReaderNavigator) this.primary.get(), (BibleDataSource) this.secondary.get(), (VerseRepositoryUseCase) this.tertiary.get(), (ChapterSyncUseCase) this.quaternary.get(), (SaveUseCaseAdapter) this.quinary.get(), (LocalLookupAdapter) this.senary.get(), (PlayerController) ((Provider) this.source).get());
            default:
                // Reached with kind 2, which only the second constructor sets in the shown code.
                Serializer serializer = (Serializer) this.source;
                okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = (okhttp3.logging.HttpLoggingInterceptor) this.primary.get();
                okhttp3.Cache cache = (okhttp3.Cache) this.secondary.get();
                RequestCacheInterceptor requestCacheInterceptor = (RequestCacheInterceptor) this.tertiary.get();
                okhttp3.Interceptor chuckInterceptor = (okhttp3.Interceptor) this.quaternary.get();
                HeaderModifierInterceptor headerModifierInterceptor = (HeaderModifierInterceptor) this.quinary.get();
                // Unboxing happens here, so a null from senary throws NullPointerException before
                // any of the named checks below.
                long cacheSize = ((Long) this.senary.get()).longValue();
                // getClass() throws NullPointerException when serializer is null; the serializer
                // is otherwise unused in this branch.
                serializer.getClass();
                Intrinsics.checkNotNullParameter(loggingInterceptor, "httpLoggingInterceptor");
                Intrinsics.checkNotNullParameter(cache, "cache");
                Intrinsics.checkNotNullParameter(requestCacheInterceptor, "requestCacheInterceptor");
                Intrinsics.checkNotNullParameter(chuckInterceptor, "chuckInterceptor");
                Intrinsics.checkNotNullParameter(headerModifierInterceptor, "headerModifierInterceptor");
                RequestConfigBuilder requestConfigBuilder = new RequestConfigBuilder();
                requestConfigBuilder.cache = cache;
                // Interceptors are listed in the order chuck, logging, header modifier; the
                // request cache interceptor goes into its own field, not this list.
                requestConfigBuilder.interceptors = CollectionsKt.listOf(new okhttp3.Interceptor[]{chuckInterceptor, loggingInterceptor, headerModifierInterceptor});
                requestConfigBuilder.requestCacheInterceptor = requestCacheInterceptor;
                requestConfigBuilder.enabled = true;
                requestConfigBuilder.cacheSize = cacheSize;
                // Both timeouts are fixed at 30 seconds and enabled is always true; only the
                // cache, interceptors, request cache interceptor and cacheSize come from the
                // providers.
                requestConfigBuilder.connectTimeoutSeconds = 30L;
                requestConfigBuilder.readTimeoutSeconds = 30L;
                return requestConfigBuilder;
        }
    }
}
