/*
 * Wires the app's view-model bindings. The constructor creates one BibleServiceProvider for each
 * kind from 0 through 25 over the shared RepositoryComponent, then wraps them in
 * SwitchingProvider, DualSwitchingProvider, DependencyProvider, PerfServiceProvider and
 * BookViewModelFactory objects held in final public fields. Several wrappers receive the very same
 * underlying provider objects, so the only ordering rule is that each local exists before the
 * wrapper that takes it. createMultiBindingMap then keys 26 view-model classes to those fields or
 * to static factories and hands the map to a ViewModelFactory.
 */
package app.bible.inject;

import modules.Serializer;

import com.google.common.collect.ImmutableMap;

import app.books.BookViewModel;
import app.books.BookViewModelFactory;
import app.books.ResultViewModel;
import app.books.ResultViewModelFactories;

import app.reader3.ReaderViewModel;

import app.factory.DualSwitchingProvider;
import app.factory.SwitchingProvider;

import app.perf.inject.PerfServiceProvider;

import app.home.ArticlesViewModel;
import app.home.ContinueListeningViewModel;
import app.home.ContinueReadingViewModel;
import app.home.DependencyProvider;
import app.home.HomeViewModel;
import app.home.VideosViewModel;

import app.home2.Home2ViewModel;

import app.listen.ListenViewModel;

import drasatra.DevotionalContentViewModel;
import drasatra.DrasatraListViewModel;

import app.player.SyncViewModel;

import app.state.HighlightEditViewModel;
import app.state.HighlightListViewModel;
import app.state.SingleHighlightViewModel;

import app.bookselection.BibleBooksViewModel;
import app.bookselection.BibleChaptersViewModel;
import app.bookselection.BibleVersesViewModel;
import app.bookselection.BookSelectionViewModel;
import app.bookselection.BookSelectionViewModelFactories;

import reader.viewmodel.BibleReaderViewModel;
import reader.viewmodel.VersionsViewModel;

import app.reader.ReadingRepositoryProvider;

import app.di.ViewModelFactory;

import app.network3.ServiceProvider;

import app.settings.textprefs.DetailState;
import app.settings.textprefs.TextPrefsViewModel;
import app.settings.textprefs.TextPrefsViewModelFactories;

import viewmodels.HamburgerMenuViewModel;
import settings.SettingsViewModelFactories;

import app.welcome.WelcomeOnBoardingViewModel;

public final class BibleAppComponent {
    public final BookViewModelFactory bibleRepositoryProvider;
    /**
     * The same RepositoryComponent that every BibleServiceProvider built in the constructor is
     * bound to.
     */
    public final RepositoryComponent repositoryComponent;
    public final SwitchingProvider analyticsProvider;
    public final SwitchingProvider bookmarkProvider;
    public final DualSwitchingProvider cachingProvider;
    public final BibleServiceProvider contextProvider;
    public final SwitchingProvider dictionaryProvider;
    public final DualSwitchingProvider eventProvider;
    public final SwitchingProvider highlightProvider;
    public final SwitchingProvider historyProvider;
    public final DualSwitchingProvider localeProvider;
    public final SwitchingProvider plansProvider;
    public final SwitchingProvider preferencesProvider;
    public final SwitchingProvider verseProvider;
    public final DualSwitchingProvider noteEditorProvider;
    public final PerfServiceProvider networkProvider;
    public final BibleServiceProvider applicationProvider;
    public final DependencyProvider readingProvider;
    public final SwitchingProvider searchProvider;
    public final DependencyProvider syncProvider;
    public final SwitchingProvider studyProvider;
    public final SwitchingProvider themeProvider;
    public final DualSwitchingProvider notesProvider;
    public final SwitchingProvider settingsProvider;


    /**
     * The serializer is used only for the ServiceProvider that notesProvider and readingProvider
     * share. BibleServiceProvider's constructor only stores the component, so creating the 26 of
     * them here reads nothing from it yet.
     */
    public BibleAppComponent(Serializer serializer, RepositoryComponent repositoryComponent) {
        this.repositoryComponent = repositoryComponent;
        // Kind 20 passes through the Application from repositoryComponent.applicationProvider;
        // this instance also backs cachingProvider, syncProvider and settingsProvider.
        this.applicationProvider = new BibleServiceProvider(repositoryComponent, 20);
        // Kind 1 yields the BibleDataSource; this one local is handed to cachingProvider,
        // bookDataProvider, readerDataProvider, networkProvider and syncProvider, so all five
        // reach the same BibleServiceProvider.
        BibleServiceProvider dataSourceProvider = new BibleServiceProvider(repositoryComponent, 1);
        this.cachingProvider = new DualSwitchingProvider(this.applicationProvider, dataSourceProvider, 6);
        BibleServiceProvider verseRepositoryProvider = new BibleServiceProvider(repositoryComponent, 7);
        this.analyticsProvider = new SwitchingProvider(verseRepositoryProvider, 17);
        BibleServiceProvider versionsUseCaseProvider = new BibleServiceProvider(repositoryComponent, 15);
        this.preferencesProvider = new SwitchingProvider(versionsUseCaseProvider, 18);
        SwitchingProvider bookDataProvider = new SwitchingProvider(dataSourceProvider, 12);
        BibleServiceProvider bookmarkUseCaseProvider = new BibleServiceProvider(repositoryComponent, 13);
        BibleServiceProvider booksUseCaseProvider = new BibleServiceProvider(repositoryComponent, 3);
        // Receives the kind 1 data source wrapped with 12, plus kinds 13, 3 and 15, the bookmark,
        // books and versions use cases; versionsUseCaseProvider is the same instance
        // preferencesProvider wraps.
        this.bibleRepositoryProvider = new BookViewModelFactory(bookDataProvider, bookmarkUseCaseProvider, booksUseCaseProvider, versionsUseCaseProvider);
        BibleServiceProvider playerControllerProvider = new BibleServiceProvider(repositoryComponent, 0);
        this.bookmarkProvider = new SwitchingProvider(playerControllerProvider, 10);
        SwitchingProvider readerDataProvider = new SwitchingProvider(dataSourceProvider, 11);
        BibleServiceProvider chapterSyncProvider = new BibleServiceProvider(repositoryComponent, 2);
        // Kind 12 builds a new SaveUseCaseAdapter on every get(); this field is also passed to
        // networkProvider and localeProvider.
        this.contextProvider = new BibleServiceProvider(repositoryComponent, 12);
        BibleServiceProvider localLookupProvider = new BibleServiceProvider(repositoryComponent, 18);
        // PerfServiceProvider kind 1 casts its handles in argument order: readerDataProvider to
        // BibleReaderNavigator, kind 1 to BibleDataSource, kind 7 to VerseRepositoryUseCase, kind
        // 2 to ChapterSyncUseCase, kind 12 to SaveUseCaseAdapter, kind 18 to LocalLookupAdapter
        // and kind 0, last, to PlayerController, so reordering these arguments breaks those casts
        // when get() runs.
        this.networkProvider = new PerfServiceProvider(readerDataProvider, dataSourceProvider, verseRepositoryProvider, chapterSyncProvider, this.contextProvider, localLookupProvider, playerControllerProvider, 1);
        BibleServiceProvider localStoreProvider = new BibleServiceProvider(repositoryComponent, 17);
        // Six providers plus the int 1; this DependencyProvider is the one registered for
        // ListenViewModel.
        this.syncProvider = new DependencyProvider(this.applicationProvider, readerDataProvider, dataSourceProvider, localStoreProvider, verseRepositoryProvider, playerControllerProvider, 1);
        BibleServiceProvider drasatraListProvider = new BibleServiceProvider(repositoryComponent, 11);
        // The one place the serializer is used; the same ServiceProvider instance goes to
        // notesProvider and readingProvider.
        ServiceProvider serviceProvider = new ServiceProvider(serializer, 3);
        // Kind 11 builds a new GetDrasatraListUseCase per get(); registered for
        // DrasatraListViewModel.
        this.notesProvider = new DualSwitchingProvider(drasatraListProvider, serviceProvider, 2);
        BibleServiceProvider devotionalContentProvider = new BibleServiceProvider(repositoryComponent, 10);
        this.searchProvider = new SwitchingProvider(devotionalContentProvider, 5);
        BibleServiceProvider localSyncProvider = new BibleServiceProvider(repositoryComponent, 9);
        BibleServiceProvider localCountProvider = new BibleServiceProvider(repositoryComponent, 8);
        BibleServiceProvider remoteCountProvider = new BibleServiceProvider(repositoryComponent, 4);
        // Kinds 9, 8, 4 and 16 are each shared: readingProvider takes all four, and
        // historyProvider, themeProvider, dictionaryProvider and verseProvider below each wrap one
        // of them.
        BibleServiceProvider remoteFetchProvider = new BibleServiceProvider(repositoryComponent, 16);
        // Registered for HomeViewModel. It uses both the service and the drasatra list provider
        // that notesProvider also uses.
        this.readingProvider = new DependencyProvider(serviceProvider, localSyncProvider, localCountProvider, remoteCountProvider, remoteFetchProvider, drasatraListProvider, 0);
        // Kinds 5, 6 and 14 supply the use cases behind BibleBooksViewModel,
        // BibleChaptersViewModel and BibleVersesViewModel via highlightProvider, plansProvider and
        // studyProvider.
        BibleServiceProvider bibleBooksUseCaseProvider = new BibleServiceProvider(repositoryComponent, 5);
        this.highlightProvider = new SwitchingProvider(bibleBooksUseCaseProvider, 13);
        BibleServiceProvider bibleChaptersUseCaseProvider = new BibleServiceProvider(repositoryComponent, 6);
        this.plansProvider = new SwitchingProvider(bibleChaptersUseCaseProvider, 14);
        BibleServiceProvider bibleVersesUseCaseProvider = new BibleServiceProvider(repositoryComponent, 14);
        this.studyProvider = new SwitchingProvider(bibleVersesUseCaseProvider, 15);
        this.dictionaryProvider = new SwitchingProvider(remoteCountProvider, 6);
        this.verseProvider = new SwitchingProvider(remoteFetchProvider, 9);
        this.historyProvider = new SwitchingProvider(localSyncProvider, 8);
        this.themeProvider = new SwitchingProvider(localCountProvider, 7);
        // Kinds 21 to 25 each read one DAO straight from the database provider, the same five DAOs
        // that RepositoryComponent.createRepository gathers.
        BibleServiceProvider listenDaoProvider = new BibleServiceProvider(repositoryComponent, 25);
        BibleServiceProvider highlightsDatabaseProvider = new BibleServiceProvider(repositoryComponent, 24);
        BibleServiceProvider continueReadingDaoProvider = new BibleServiceProvider(repositoryComponent, 22);
        BibleServiceProvider continueListeningStoreProvider = new BibleServiceProvider(repositoryComponent, 21);
        BibleServiceProvider articleDaoProvider = new BibleServiceProvider(repositoryComponent, 23);
        // Given the DAO providers in the order ListenDao, HighlightsDatabase, ContinueReadingDao,
        // ContinueListeningStore, ArticleDao, that is kinds 25, 24, 22, 21, 23.
        ReadingRepositoryProvider readingRepositoryProvider = new ReadingRepositoryProvider(listenDaoProvider, highlightsDatabaseProvider, continueReadingDaoProvider, continueListeningStoreProvider, articleDaoProvider);
        // Shared by localeProvider, noteEditorProvider and eventProvider, so all three reach the
        // same ReadingRepositoryProvider.
        SwitchingProvider container = new SwitchingProvider(readingRepositoryProvider, 4);
        this.localeProvider = new DualSwitchingProvider(this.contextProvider, container, 4);
        BibleServiceProvider localRemoveAdapterProvider = new BibleServiceProvider(repositoryComponent, 19);
        // noteEditorProvider and eventProvider get the same two providers and differ only in the
        // int, 5 against 3; they back SingleHighlightViewModel and HighlightEditViewModel.
        this.noteEditorProvider = new DualSwitchingProvider(localRemoveAdapterProvider, container, 5);
        this.eventProvider = new DualSwitchingProvider(localRemoveAdapterProvider, container, 3);
        // Kind 20 again, the Application, wrapped with 16 for WelcomeOnBoardingViewModel.
        this.settingsProvider = new SwitchingProvider(this.applicationProvider, 16);
    }


    /**
     * Builds a new map on each call from the constructor's fields, so every returned
     * ViewModelFactory shares the same provider objects; exactly 26 entries are put, matching the
     * size given to the builder.
     */
    public final ViewModelFactory createMultiBindingMap() {
        Ub.f_2.x(26, "expectedSize");
        // The expected size is only a capacity hint; more entries would still be accepted.
        ImmutableMap.Builder mapBuilder = ImmutableMap.builderWithExpectedSize(26);
        mapBuilder.put(Home2ViewModel.class, this.cachingProvider);
        mapBuilder.put(BibleReaderViewModel.class, this.analyticsProvider);
        mapBuilder.put(VersionsViewModel.class, this.preferencesProvider);
        // Five entries use static factories rather than component providers: ResultViewModel,
        // BookSelectionViewModel, TextPrefsViewModel, DetailState and HamburgerMenuViewModel.
        mapBuilder.put(ResultViewModel.class, ResultViewModelFactories.RESULT_VIEW_MODEL);
        mapBuilder.put(BookViewModel.class, this.bibleRepositoryProvider);
        mapBuilder.put(SyncViewModel.class, this.bookmarkProvider);
        mapBuilder.put(ReaderViewModel.class, this.networkProvider);
        mapBuilder.put(ListenViewModel.class, this.syncProvider);
        mapBuilder.put(DrasatraListViewModel.class, this.notesProvider);
        mapBuilder.put(DevotionalContentViewModel.class, this.searchProvider);
        mapBuilder.put(HomeViewModel.class, this.readingProvider);
        mapBuilder.put(BookSelectionViewModel.class, BookSelectionViewModelFactories.BOOK_SELECTION_VIEW_MODEL);
        mapBuilder.put(BibleBooksViewModel.class, this.highlightProvider);
        mapBuilder.put(BibleChaptersViewModel.class, this.plansProvider);
        mapBuilder.put(BibleVersesViewModel.class, this.studyProvider);
        mapBuilder.put(ArticlesViewModel.class, this.dictionaryProvider);
        mapBuilder.put(VideosViewModel.class, this.verseProvider);
        mapBuilder.put(ContinueReadingViewModel.class, this.historyProvider);
        mapBuilder.put(ContinueListeningViewModel.class, this.themeProvider);
        mapBuilder.put(HighlightListViewModel.class, this.localeProvider);
        mapBuilder.put(SingleHighlightViewModel.class, this.noteEditorProvider);
        mapBuilder.put(TextPrefsViewModel.class, TextPrefsViewModelFactories.TEXT_PREFS_VIEW_MODEL);
        mapBuilder.put(DetailState.class, TextPrefsViewModelFactories.DETAIL_STATE);
        mapBuilder.put(HighlightEditViewModel.class, this.eventProvider);
        mapBuilder.put(HamburgerMenuViewModel.class, SettingsViewModelFactories.SETTINGS_VIEW_MODEL);
        mapBuilder.put(WelcomeOnBoardingViewModel.class, this.settingsProvider);
        // buildOrThrow throws IllegalArgumentException if any class was put twice, so a new
        // binding needs a class not already listed.
        ImmutableMap immutableMap = mapBuilder.buildOrThrow();
        return new ViewModelFactory(immutableMap);
    }
}
