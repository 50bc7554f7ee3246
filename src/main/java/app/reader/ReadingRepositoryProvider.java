/*
 * Assembles ReaderRepository instances from five injected providers. The constructor only stores
 * the providers, so nothing is resolved until get(). get() pulls them in a fixed order and casts
 * each result to the type the repository constructor expects: ListenDao, HighlightsDatabase,
 * ContinueReadingDao, ContinueListeningStore, then ArticleDao.
 */
package app.reader;

import app.bible.inject.BibleServiceProvider;
import app.data.db.HighlightsDatabase;
import app.database.ContinueListeningStore;
import app.reading.ContinueReadingDao;
import highlights.ArticleDao;
import bookmarks.ListenDao;
import javax.inject.Provider;

/**
 * Every get() reads all five providers and builds a new ReaderRepository. Whether those values
 * are shared between calls depends on the providers.
 */
public final class ReadingRepositoryProvider implements Eb.b_2 {
    /**
     * Supplies the ArticleDao passed last to ReaderRepository.
     */
    public final Provider board;
    public final Provider continueReadingDaoProvider;
    /**
     * Supplies the ListenDao passed first to ReaderRepository.
     */
    public final Provider databaseProvider;
    public final Provider highlightsDaoProvider;
    public final Provider presetIdSequence;

    public ReadingRepositoryProvider(BibleServiceProvider dbProvider, BibleServiceProvider highlightsDaoProv, BibleServiceProvider continueReadingDaoProv,
                                     BibleServiceProvider continueListeningDaoProv, BibleServiceProvider boardProv) {
        this.databaseProvider = dbProvider;
        this.highlightsDaoProvider = highlightsDaoProv;
        this.continueReadingDaoProvider = continueReadingDaoProv;
        // presetIdSequence holds the continue-listening provider, which is passed fourth to
        // ReaderRepository.
        this.presetIdSequence = continueListeningDaoProv;
        this.board = boardProv;
    }

    @Override
    public final Object get() {
        // A provider that returns any other type fails here with ClassCastException. Providers are
        // resolved in this order, so an earlier failure means the later ones are never called.
        ListenDao db = (ListenDao) this.databaseProvider.get();
        HighlightsDatabase highlightsDao = (HighlightsDatabase) this.highlightsDaoProvider.get();
        ContinueReadingDao continueReadingDao = (ContinueReadingDao) this.continueReadingDaoProvider.get();
        ContinueListeningStore continueListeningDao = (ContinueListeningStore) this.presetIdSequence.get();
        ArticleDao boardDao = (ArticleDao) this.board.get();
        return new ReaderRepository(db, highlightsDao, continueReadingDao, continueListeningDao, boardDao);
    }
}
