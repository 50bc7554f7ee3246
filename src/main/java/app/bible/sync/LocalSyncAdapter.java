/*
 * Adapter that ignores its request argument and returns whatever
 * ReaderRepository.getContinueReading gives for the supplied continuation.
 */
package app.bible.sync;

import app.reader.ReaderRepository;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

public final class LocalSyncAdapter extends AppHelper {

    public final ReaderRepository repository;

    public LocalSyncAdapter(ReaderRepository readerRepository) {
        this.repository = readerRepository;
    }

    @Override
    public final Object handleRequest(Object arg, Continuation continuation) {
        // Any argument, including null, leads to the same call.
        return this.repository.getContinueReading(continuation);
    }
}
