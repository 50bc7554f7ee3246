/*
 * Adapter that stores its input as a ContinueListeningEntity via
 * ReaderRepository.saveContinueListening and returns that call's result unchanged.
 */
package app.bible.sync;

import app.database.ContinueListeningEntity;
import app.reader.ReaderRepository;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

public final class LocalStoreAdapter extends AppHelper {

    public final ReaderRepository repository;

    public LocalStoreAdapter(ReaderRepository readerRepository) {
        this.repository = readerRepository;
    }

    @Override
    public final Object handleRequest(Object input, Continuation continuation) {
        // An input of the wrong type fails at this cast with ClassCastException.
        return this.repository.saveContinueListening((ContinueListeningEntity) input, continuation);
    }
}
