/*
 * Builds one of two view models on demand from six injected providers, with kind choosing which.
 * Kind 0 yields a HomeViewModel from a dispatcher provider and five use cases. Kind 1 yields a
 * ListenViewModel from the application, a reader navigator, a data source, a store, a verse use
 * case and a player controller. Nothing is cached, so each get call builds a new view model and
 * queries the providers again. Any other kind throws IllegalArgumentException.
 */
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





import app.di.DispatcherProvider;

import android.app.Application;
import javax.inject.Provider;

public final class DependencyProvider implements Eb.b_2 {
    /**
     * Fixed at construction. 0 selects HomeViewModel, 1 selects ListenViewModel, and any other
     * value makes get throw.
     */
    public final int kind;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    /**
     * Typed as Object, unlike the other five, so get casts it to Provider before calling get on
     * it.
     */
    public final Object provider6;

    /**
     * Only stores its arguments and checks nothing; a bad kind or provider shows up only when get
     * runs.
     */
    public DependencyProvider(Eb.b_2 provider1, Eb.b_2 provider2, BibleServiceProvider provider3, BibleServiceProvider provider4, BibleServiceProvider provider5, BibleServiceProvider provider6, int kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public final Object get() {
        // Providers are read by position; passing them in another order fails a cast with
        // ClassCastException. Kinds 0 and 1 need the first constructor, since provider6 is cast to
        // Provider.
        switch (this.kind) {
            case 0:
                {
                    DispatcherProvider dispatcher = (DispatcherProvider) this.provider1.get();
                    LocalSyncAdapter continueReading = (LocalSyncAdapter) this.provider2.get();
                    LocalCountAdapter continueListening = (LocalCountAdapter) this.provider3.get();
                    RemoteCountAdapter articles = (RemoteCountAdapter) this.provider4.get();
                    RemoteFetchAdapter videos = (RemoteFetchAdapter) this.provider5.get();
                    // Each of the six providers has get called exactly once per build.
                    GetDrasatraListUseCase drasatra = (GetDrasatraListUseCase) ((Provider) this.provider6).get();
                    // The HomeViewModel constructor null-checks every argument, so a provider
                    // returning null fails here rather than later.
                    return new HomeViewModel(dispatcher, continueReading, continueListening, articles, videos, drasatra);
                }
            case 1:
                {
                    Application application = (Application) this.provider1.get();
                    BibleReaderNavigator navigator = (BibleReaderNavigator) this.provider2.get();
                    BibleDataSource dataSource = (BibleDataSource) this.provider3.get();
                    LocalStoreAdapter store = (LocalStoreAdapter) this.provider4.get();
                    VerseRepositoryUseCase verses = (VerseRepositoryUseCase) this.provider5.get();
                    PlayerController player = (PlayerController) ((Provider) this.provider6).get();
                    // A new ListenViewModel is made on every call from the six values just read.
                    return new ListenViewModel(application, navigator, dataSource, store, verses, player);
                }
            // Any kind other than 0 and 1 builds the request config: that kind and its Serializer
            // constructor stand, unchanged, in DependencyProviderOtherKinds (out of the build).
            // Nothing in the build makes it.
            default:
                throw new IllegalArgumentException("DependencyProviderOtherKinds serves kind " + this.kind);
        }
    }
}
