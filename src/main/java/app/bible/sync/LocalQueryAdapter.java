/*
 * Adapter that inserts its input, cast to HighlightsEntity, through
 * ReaderRepository.insertHighlight and hands back what that call returns.
 */
package app.bible.sync;

import app.data.db.HighlightsEntity;
import app.reader.ReaderRepository;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

public final class LocalQueryAdapter extends AppHelper {

    public final ReaderRepository repository;

    public LocalQueryAdapter(ReaderRepository localDataRepository) {
        this.repository = localDataRepository;
    }

    @Override
    public final Object handleRequest(Object input, Continuation continuation) {
        // Any other input type throws ClassCastException before the repository is reached.
        return this.repository.insertHighlight((HighlightsEntity) input, continuation);
    }
}
