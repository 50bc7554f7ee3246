/*
 * Creates one kind of dependency per instance, chosen by the int given at construction. get()
 * switches on kind and either passes through an object from one of RepositoryComponent's providers
 * with a null check (kinds 0, 1, 20), calls a UseCaseModule factory, wraps a RemoteApiHolder or a
 * freshly built ReaderRepository in an adapter, or reads one DAO from the database (kinds 21 and
 * up). Nothing is cached here, so each get() repeats its lookups and, where it uses new, returns a
 * new object.
 */
package app.bible.inject;

import app.reader.ReaderRepository;

import app.survey.sync.RemoteApiHolder;

import app.factory.UseCaseModule;


import app.bible.sync.GetDrasatraListUseCase;
import app.bible.sync.LocalCountAdapter;
import app.bible.sync.LocalLookupAdapter;
import app.bible.sync.LocalRemoveAdapter;
import app.bible.sync.LocalStoreAdapter;
import app.bible.sync.LocalSyncAdapter;
import app.bible.sync.RemoteCountAdapter;
import app.bible.sync.RemoteFetchAdapter;
import app.bible.sync.SaveUseCaseAdapter;

import android.app.Application;

import app.bible.data.BibleDataSource;
import app.player.PlayerController;
import app.database.ContinueListeningStore;
import app.reading.ContinueReadingDao;
import highlights.ArticleDao;
import app.data.db.HighlightsDatabase;
import bookmarks.ListenDao;

import com.welrovan.android.teltavo.data.database.BibleAppDatabase;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class BibleServiceProvider implements Eb.b_2 {
    // selects which binding get() creates
    public final int kind;
    /**
     * Read only inside get(), so the component's providers may be assigned after this object is
     * created.
     */
    public final RepositoryComponent component;

    /**
     * kind is not range-checked: any value other than 0 to 24 reaches the default branch and
     * yields a ListenDao.
     */
    public BibleServiceProvider(RepositoryComponent repositoryComponent, int i) {
        this.kind = i;
        this.component = repositoryComponent;
    }

    @Override
    public Object get() {
        int i2 = this.kind;
        RepositoryComponent repositoryComponent = this.component;
        switch (i2) {
            case 0:
                // Cases 0, 1 and 20 throw the NullPointerException below on a null and otherwise
                // cast, so an object of another type fails here with ClassCastException.
                Object obj = repositoryComponent.highlightProvider.get();
                if (obj != null) {
                    return (PlayerController) obj;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 1:
                Object obj2 = repositoryComponent.readerProvider.get();
                if (obj2 != null) {
                    return (BibleDataSource) obj2;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 2:
                // Kinds 2 and 7 are the UseCaseModule factories that also take a ReaderRepository,
                // and createRepository() performs five database lookups on every call.
                return UseCaseModule.provideChapterSyncUseCase((RemoteApiHolder) repositoryComponent.notesProvider.get(), repositoryComponent.createRepository());
            case 3:
                // For every use-case kind, notesProvider's object is cast to RemoteApiHolder;
                // another type fails with ClassCastException.
                return UseCaseModule.provideBooksUseCase((RemoteApiHolder) repositoryComponent.notesProvider.get());
            case 4:
                RemoteApiHolder bibleRepository3 = (RemoteApiHolder) repositoryComponent.notesProvider.get();
                // Kinds 4 and 16 check the holder with Kotlin's checkNotNullParameter, which
                // throws on null, before building their adapter.
                Intrinsics.checkNotNullParameter(bibleRepository3, "bibleRepository");
                RemoteCountAdapter remoteCountAdapter = new RemoteCountAdapter(bibleRepository3);
                return remoteCountAdapter;
            case 5:
                return UseCaseModule.provideBibleBooksUseCase((RemoteApiHolder) repositoryComponent.notesProvider.get());
            case 6:
                return UseCaseModule.provideBibleChaptersUseCase((RemoteApiHolder) repositoryComponent.notesProvider.get());
            case 7:
                return UseCaseModule.provideVerseRepositoryUseCase((RemoteApiHolder) repositoryComponent.notesProvider.get(), repositoryComponent.createRepository());
            case 8:
                // Kinds 8, 9, 12, 17, 18 and 19 differ only in the adapter class wrapped around a
                // new ReaderRepository.
                ReaderRepository forPersistence = repositoryComponent.createRepository();
                LocalCountAdapter localCountAdapter = new LocalCountAdapter(forPersistence);
                return localCountAdapter;
            case 9:
                ReaderRepository forPersistence2 = repositoryComponent.createRepository();
                LocalSyncAdapter localSyncAdapter = new LocalSyncAdapter(forPersistence2);
                return localSyncAdapter;
            case 10:
                return UseCaseModule.provideDevotionalContentUseCase((RemoteApiHolder) repositoryComponent.notesProvider.get());
            case 11:
                RemoteApiHolder bibleRepository7 = (RemoteApiHolder) repositoryComponent.notesProvider.get();
                // Both notesProvider and createRepository() run before Intrinsics.checkNotNullParameter is reached, so the
                // database lookups happen regardless of its outcome.
                ReaderRepository readerRepository2 = repositoryComponent.createRepository();
                Intrinsics.checkNotNullParameter(bibleRepository7, "bibleRepository");
                return new GetDrasatraListUseCase(bibleRepository7, readerRepository2);
            case 12:
                ReaderRepository forPersistence3 = repositoryComponent.createRepository();
                SaveUseCaseAdapter saveUseCaseAdapter = new SaveUseCaseAdapter(forPersistence3);
                return saveUseCaseAdapter;
            case 13:
                return UseCaseModule.provideBookmarkUseCase((RemoteApiHolder) repositoryComponent.notesProvider.get());
            case 14:
                return UseCaseModule.provideBibleVersesUseCase((RemoteApiHolder) repositoryComponent.notesProvider.get());
            case 15:
                return UseCaseModule.provideVersionsUseCase((RemoteApiHolder) repositoryComponent.notesProvider.get());
            case 16:
                RemoteApiHolder bibleRepository11 = (RemoteApiHolder) repositoryComponent.notesProvider.get();
                Intrinsics.checkNotNullParameter(bibleRepository11, "bibleRepository");
                RemoteFetchAdapter remoteFetchAdapter = new RemoteFetchAdapter(bibleRepository11);
                return remoteFetchAdapter;
            case 17:
                ReaderRepository forPersistence4 = repositoryComponent.createRepository();
                LocalStoreAdapter localStoreAdapter = new LocalStoreAdapter(forPersistence4);
                return localStoreAdapter;
            case 18:
                ReaderRepository forPersistence5 = repositoryComponent.createRepository();
                LocalLookupAdapter localLookupAdapter = new LocalLookupAdapter(forPersistence5);
                return localLookupAdapter;
            case 19:
                ReaderRepository forPersistence6 = repositoryComponent.createRepository();
                LocalRemoveAdapter localRemoveAdapter = new LocalRemoveAdapter(forPersistence6);
                return localRemoveAdapter;
            case 20:
                Object obj3 = repositoryComponent.applicationProvider.get();
                if (obj3 != null) {
                    return (Application) obj3;
                }
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            case 21:
                // Kinds 21 to 24 and the default repeat createRepository's per-DAO steps: check
                // the database is not null, read one DAO, then reject a null DAO through
                // Preconditions.checkNotNullFromProvides.
                BibleAppDatabase presistance = (BibleAppDatabase) repositoryComponent.databaseProvider.get();
                Intrinsics.checkNotNullParameter(presistance, "database");
                ContinueListeningStore devotionalDao = presistance.getDevotionalDao();
                Preconditions.checkNotNullFromProvides(devotionalDao);
                return devotionalDao;
            case 22:
                BibleAppDatabase presistance2 = (BibleAppDatabase) repositoryComponent.databaseProvider.get();
                Intrinsics.checkNotNullParameter(presistance2, "database");
                ContinueReadingDao chapterDao = presistance2.getChapterDao();
                Preconditions.checkNotNullFromProvides(chapterDao);
                return chapterDao;
            case 23:
                BibleAppDatabase presistance3 = (BibleAppDatabase) repositoryComponent.databaseProvider.get();
                Intrinsics.checkNotNullParameter(presistance3, "database");
                ArticleDao noteDao = presistance3.getNoteDao();
                Preconditions.checkNotNullFromProvides(noteDao);
                return noteDao;
            case 24:
                BibleAppDatabase presistance4 = (BibleAppDatabase) repositoryComponent.databaseProvider.get();
                Intrinsics.checkNotNullParameter(presistance4, "database");
                HighlightsDatabase bookDao = presistance4.getBookDao();
                Preconditions.checkNotNullFromProvides(bookDao);
                return bookDao;
            default:
                // Reached for kind 25, the only value above 24 that BibleAppComponent uses, and
                // for any other unmatched value.
                BibleAppDatabase presistance5 = (BibleAppDatabase) repositoryComponent.databaseProvider.get();
                Intrinsics.checkNotNullParameter(presistance5, "database");
                ListenDao bookmarkDao = presistance5.getBookmarkDao();
                Preconditions.checkNotNullFromProvides(bookmarkDao);
                return bookmarkDao;
        }
    }
}
