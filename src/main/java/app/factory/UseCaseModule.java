package app.factory;

import app.bible.sync.BookListUseCase;
import app.bible.sync.ChapterSyncUseCase;
import app.bible.sync.ContentIdCheckUseCase;
import app.bible.sync.RemoteInvokeAdapter;
import app.bible.sync.RemoteMapAdapter;
import app.bible.sync.RemoteSaveAdapter;
import app.bible.sync.RemoteSyncAdapter;
import app.bible.sync.VerseRepositoryUseCase;
import app.reader.ReaderRepository;
import app.survey.sync.RemoteApiHolder;
import app.usecase.SearchUseCase;

/** Builds the Bible use cases from the server's data source (and the local repository). */
public final class UseCaseModule {
    private UseCaseModule() {
    }

    /** Downloads the chapters that have no local copy. */
    public static ChapterSyncUseCase provideChapterSyncUseCase(RemoteApiHolder remote, ReaderRepository repository) {
        return new ChapterSyncUseCase(remote, repository);
    }

    /** All books of a language, for the search screen. */
    public static RemoteSaveAdapter provideBooksUseCase(RemoteApiHolder remote) {
        return new RemoteSaveAdapter(remote);
    }

    /** The Old and New Testament books, for the book selector. */
    public static BookListUseCase provideBibleBooksUseCase(RemoteApiHolder remote) {
        return new BookListUseCase(remote);
    }

    /** A book's chapter count, for the book selector. */
    public static RemoteSyncAdapter provideBibleChaptersUseCase(RemoteApiHolder remote) {
        return new RemoteSyncAdapter(remote);
    }

    /** A chapter's verses, from the local cache or the server. */
    public static VerseRepositoryUseCase provideVerseRepositoryUseCase(RemoteApiHolder remote, ReaderRepository repository) {
        return new VerseRepositoryUseCase(remote, repository);
    }

    /** One devotional's content. */
    public static ContentIdCheckUseCase provideDevotionalContentUseCase(RemoteApiHolder remote) {
        return new ContentIdCheckUseCase(remote);
    }

    /** The verses matching a search. */
    public static SearchUseCase provideBookmarkUseCase(RemoteApiHolder remote) {
        return new SearchUseCase(remote);
    }

    /** A chapter's verse count, for the book selector. */
    public static RemoteMapAdapter provideBibleVersesUseCase(RemoteApiHolder remote) {
        return new RemoteMapAdapter(remote);
    }

    /** The Bible versions. */
    public static RemoteInvokeAdapter provideVersionsUseCase(RemoteApiHolder remote) {
        return new RemoteInvokeAdapter(remote);
    }
}
