package app.home;

import app.bible.sync.GetDrasatraListUseCase;

import app.bible.sync.LocalCountAdapter;

import app.bible.sync.LocalSyncAdapter;

import app.bible.sync.RemoteCountAdapter;

import app.bible.sync.RemoteFetchAdapter;

import app.bible.sync.LocalStoreAdapter;

import app.bible.sync.VerseRepositoryUseCase;

import app.bible.inject.BibleServiceProvider;

import app.bible.data.BibleDataSource;

import app.bible.reader.BibleReaderNavigator;

import app.listen.ListenViewModel;

import app.player.PlayerController;

import app.cache.RequestCacheInterceptor;

import app.network.HeaderModifierInterceptor;

import app.request.RequestConfigBuilder;

import app.serial.Serializer;

import app.di.DispatcherProvider;

import android.app.Application;

/**
 * Builds one of three objects chosen by kind; each get call constructs a new view model or request
 * config.
 */
public final class DependencyProvider implements Eb.b_2 {
    public final int kind;
    public final Pb.a provider1;
    public final Pb.a provider2;
    public final Pb.a provider3;
    public final Pb.a provider4;
    public final Pb.a provider5;
    /**
     * Typed Object because it holds a provider for kinds 0 and 1 but a Serializer when built by
     * the second constructor.
     */
    public final Object provider6;

    public DependencyProvider(Eb.b_2 provider1, Eb.b_2 provider2, BibleServiceProvider provider3, BibleServiceProvider provider4, BibleServiceProvider provider5, BibleServiceProvider provider6, int kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    public DependencyProvider(Serializer serializer, Eb.b_2 provider1, Eb.b_2 provider2, Eb.b_2 provider3, Eb.b_2 provider4, Eb.b_2 provider5) {
        // This constructor always yields kind 2, the request config branch, which never casts
        // provider6 to a provider.
        kind = 2;
        this.provider6 = serializer;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public final Object get() {
        // Providers are read by position; passing them in another order fails a cast with
        // ClassCastException. Kinds 0 and 1 need the first constructor, since provider6 is cast to
        // Pb.a.
        switch (this.kind) {
            case 0:
                {
                    DispatcherProvider dispatcher = (DispatcherProvider) this.provider1.get();
                    LocalSyncAdapter continueReading = (LocalSyncAdapter) this.provider2.get();
                    LocalCountAdapter continueListening = (LocalCountAdapter) this.provider3.get();
                    RemoteCountAdapter articles = (RemoteCountAdapter) this.provider4.get();
                    RemoteFetchAdapter videos = (RemoteFetchAdapter) this.provider5.get();
                    GetDrasatraListUseCase drasatra = (GetDrasatraListUseCase) ((Pb.a) this.provider6).get();
                    return new HomeViewModel(dispatcher, continueReading, continueListening, articles, videos, drasatra);
                }
            case 1:
                {
                    Application application = (Application) this.provider1.get();
                    BibleReaderNavigator navigator = (BibleReaderNavigator) this.provider2.get();
                    BibleDataSource dataSource = (BibleDataSource) this.provider3.get();
                    LocalStoreAdapter store = (LocalStoreAdapter) this.provider4.get();
                    VerseRepositoryUseCase verses = (VerseRepositoryUseCase) this.provider5.get();
                    PlayerController player = (PlayerController) ((Pb.a) this.provider6).get();
                    return new ListenViewModel(application, navigator, dataSource, store, verses, player);
                }
            // Any kind other than 0 and 1 builds the request config.
            default:
                {
                    pe.c_2 httpLoggingInterceptor = (pe.c_2) this.provider1.get();
                    ce.h_2 cache = (ce.h_2) this.provider2.get();
                    RequestCacheInterceptor requestCacheInterceptor = (RequestCacheInterceptor) this.provider3.get();
                    P3.b_2 chuckInterceptor = (P3.b_2) this.provider4.get();
                    HeaderModifierInterceptor headerModifierInterceptor = (HeaderModifierInterceptor) this.provider5.get();
                    Ub.f_2.F(httpLoggingInterceptor, "httpLoggingInterceptor");
                    Ub.f_2.F(cache, "cache");
                    Ub.f_2.F(requestCacheInterceptor, "requestCacheInterceptor");
                    Ub.f_2.F(chuckInterceptor, "chuckInterceptor");
                    Ub.f_2.F(headerModifierInterceptor, "headerModifierInterceptor");
                    RequestConfigBuilder config = new RequestConfigBuilder();
                    config.cache = cache;
                    // The array lists interceptors in the order chuck, logging, header modifier.
                    config.interceptors = Ub.f_2.Z0(new ce.B_2[]{chuckInterceptor, httpLoggingInterceptor, headerModifierInterceptor});
                    config.cacheInterceptor = requestCacheInterceptor;
                    config.enabled = true;
                    // All three timeouts share the same value of 30.
                    config.connectTimeout = 30L;
                    config.readTimeout = 30L;
                    config.writeTimeout = 30L;
                    return config;
                }
        }
    }
}
