/*
 * Holds providers that BibleServiceProvider reads and assembles a ReaderRepository from five DAOs
 * of the database supplied by databaseProvider. Its fields are public, mutable and not set here,
 * so they must be assigned before any provider that reads them runs get().
 */
package app.bible.inject;

import app.reader.ReaderRepository;

import app.factory.ConfigProvider;

import bookmarks.ListenDao;
import app.data.db.HighlightsDatabase;
import app.reading.ContinueReadingDao;
import app.database.ContinueListeningStore;
import highlights.ArticleDao;


import com.welrovan.android.teltavo.data.database.BibleAppDatabase;
import kotlin.jvm.internal.Intrinsics;
import dagger.internal.Preconditions;

public final class RepositoryComponent {
    /**
     * Each field stays null until assigned from outside; BibleServiceProvider reads
     * applicationProvider, readerProvider, highlightProvider, notesProvider and databaseProvider.
     */
    public Eb.b_2 applicationProvider;
    public Eb.b_2 repositoryProvider;
    public Eb.b_2 settingsProvider;
    public Eb.b_2 viewModelProvider;
    public ConfigProvider scopeHolder;
    public Eb.b_2 readerProvider;
    public Eb.b_2 dataProvider;
    public Eb.b_2 highlightProvider;
    public Eb.b_2 bookmarkProvider;
    public Eb.b_2 notesProvider;
    public Eb.b_2 databaseProvider;


    /**
     * Calls databaseProvider.get() five times, once per DAO, and passes them in the order
     * bookmark, book, chapter, devotional, note; a null database or DAO throws before the
     * repository exists, and each call returns a new ReaderRepository.
     */
    public final ReaderRepository createRepository() {
        BibleAppDatabase presistance = (BibleAppDatabase) this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(presistance, "database");
        ListenDao bookmarkDao = presistance.getBookmarkDao();
        Preconditions.checkNotNullFromProvides(bookmarkDao);
        BibleAppDatabase presistance2 = (BibleAppDatabase) this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(presistance2, "database");
        HighlightsDatabase bookDao = presistance2.getBookDao();
        Preconditions.checkNotNullFromProvides(bookDao);
        BibleAppDatabase presistance3 = (BibleAppDatabase) this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(presistance3, "database");
        ContinueReadingDao chapterDao = presistance3.getChapterDao();
        Preconditions.checkNotNullFromProvides(chapterDao);
        BibleAppDatabase presistance4 = (BibleAppDatabase) this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(presistance4, "database");
        ContinueListeningStore devotionalDao = presistance4.getDevotionalDao();
        Preconditions.checkNotNullFromProvides(devotionalDao);
        BibleAppDatabase presistance5 = (BibleAppDatabase) this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(presistance5, "database");
        ArticleDao noteDao = presistance5.getNoteDao();
        Preconditions.checkNotNullFromProvides(noteDao);
        return new ReaderRepository(bookmarkDao, bookDao, chapterDao, devotionalDao, noteDao);
    }
}
