/*
 * Adapter that saves its input as the continue-reading record through
 * ReaderRepository.saveContinueReading and returns that call's result.
 */
package app.bible.sync;

import app.reader.ReaderRepository;
import app.reading.ContinueReadingEntity;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

public final class LocalLookupAdapter extends AppHelper {

    public final ReaderRepository repository;

    public LocalLookupAdapter(ReaderRepository readerRepository) {
        this.repository = readerRepository;
    }

    @Override
    public final Object handleRequest(Object input, Continuation continuation) {
        // An input that is not a ContinueReadingEntity throws ClassCastException here; null passes
        // the cast unchanged.
        return this.repository.saveContinueReading((ContinueReadingEntity) input, continuation);
    }
}
