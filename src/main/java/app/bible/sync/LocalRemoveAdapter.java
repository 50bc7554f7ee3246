/*
 * Adapter whose request casts the input to HighlightsEntity and passes it to
 * ReaderRepository.updateHighlight, returning that call's result.
 */
package app.bible.sync;

import app.data.db.HighlightsEntity;
import app.reader.ReaderRepository;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

public final class LocalRemoveAdapter extends AppHelper {

    public final ReaderRepository repository;

    public LocalRemoveAdapter(ReaderRepository readerRepository) {
        this.repository = readerRepository;
    }

    @Override
    public final Object handleRequest(Object input, Continuation continuation) {
        // The continuation is passed straight through, so the repository call decides whether this
        // suspends.
        return this.repository.updateHighlight((HighlightsEntity) input, continuation);
    }
}
