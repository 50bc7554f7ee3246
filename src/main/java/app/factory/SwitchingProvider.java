/*
 * Turns one dependency into one of fifteen objects, chosen by kind 4 to 18. Most are view models,
 * but kinds 4, 11 and 12 build LocalQueryAdapter, BibleReaderNavigator and BookSuggestAlgorithm.
 * Each get() asks provider once and then constructs a fresh object, so how long the result lives
 * is up to the caller.
 */
package app.factory;

import android.app.Application;

import app.bible.data.BibleDataSource;
import app.bible.reader.BibleReaderNavigator;
import app.bible.sync.BookListUseCase;
import app.bible.sync.ContentIdCheckUseCase;
import app.bible.sync.LocalCountAdapter;
import app.bible.sync.LocalQueryAdapter;
import app.bible.sync.LocalSyncAdapter;
import app.bible.sync.RemoteCountAdapter;
import app.bible.sync.RemoteFetchAdapter;
import app.bible.sync.RemoteInvokeAdapter;
import app.bible.sync.RemoteMapAdapter;
import app.bible.sync.RemoteSyncAdapter;
import app.bible.sync.VerseRepositoryUseCase;
import app.bookselection.BibleBooksViewModel;
import app.bookselection.BibleChaptersViewModel;
import app.bookselection.BibleVersesViewModel;
import app.home.ArticlesViewModel;
import app.home.ContinueListeningViewModel;
import app.home.ContinueReadingViewModel;
import app.home.VideosViewModel;
import app.player.PlayerController;
import app.player.SyncViewModel;
import app.reader.ReaderRepository;
import app.reader.search.BookSuggestAlgorithm;
import app.welcome.WelcomeOnBoardingViewModel;
import drasatra.DevotionalContentViewModel;
import reader.viewmodel.BibleReaderViewModel;
import reader.viewmodel.VersionsViewModel;

/**
 * Builds, on each get(), the object of one binding from the single dependency its provider gives;
 * kind picks the binding (the numbers BibleAppComponent uses).
 */
public final class SwitchingProvider implements Eb.b_2 {
    /**
     * Its result is cast to the type the chosen kind needs. A provider that does not match its
     * kind makes get() throw ClassCastException rather than failing at construction.
     */
    public final Eb.b_2 provider;
    public final int kind;

    public SwitchingProvider(Eb.b_2 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // The dependency is fetched before the kind is checked. An unknown kind therefore still
        // calls provider.get() once before the IllegalArgumentException, along with any work or
        // side effect that call has.
        Object dependency = provider.get();
        switch (kind) {
            case 4:
                return new LocalQueryAdapter((ReaderRepository) dependency);
            case 5:
                return new DevotionalContentViewModel((ContentIdCheckUseCase) dependency);
            case 6:
                return new ArticlesViewModel((RemoteCountAdapter) dependency);
            case 7:
                return new ContinueListeningViewModel((LocalCountAdapter) dependency);
            case 8:
                return new ContinueReadingViewModel((LocalSyncAdapter) dependency);
            case 9:
                return new VideosViewModel((RemoteFetchAdapter) dependency);
            case 10:
                return new SyncViewModel((PlayerController) dependency);
            case 11:
                // Kinds 11 and 12 both take a BibleDataSource, so one provider can back both
                // bindings while each still gets its own object.
                return new BibleReaderNavigator((BibleDataSource) dependency);
            case 12:
                return new BookSuggestAlgorithm((BibleDataSource) dependency);
            case 13:
                return new BibleBooksViewModel((BookListUseCase) dependency);
            case 14:
                return new BibleChaptersViewModel((RemoteSyncAdapter) dependency);
            case 15:
                return new BibleVersesViewModel((RemoteMapAdapter) dependency);
            case 16:
                // Kind 16 takes the Application itself rather than a use case, so its provider
                // must return that instance.
                return new WelcomeOnBoardingViewModel((Application) dependency);
            case 17:
                return new BibleReaderViewModel((VerseRepositoryUseCase) dependency);
            case 18:
                return new VersionsViewModel((RemoteInvokeAdapter) dependency);
            default:
                // Kinds below 4 and above 18 end up here, including 0 to 3.
                throw new IllegalArgumentException("Unknown binding kind " + kind);
        }
    }
}
