package app.bible.sync;

import app.reader.ReaderRepository;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

public final class SaveUseCaseAdapter extends AppHelper {

    public final ReaderRepository repository;

    public SaveUseCaseAdapter(ReaderRepository readerRepository) {
        this.repository = readerRepository;
    }

    /**
     * The input is ignored; the result is the highlights flow that getReaderState returns for this
     * continuation.
     */
    @Override
    public final Object handleRequest(Object input, Continuation continuation) {
        return this.repository.getReaderState(continuation);
    }
}
