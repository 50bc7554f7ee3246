package app.bible.sync;

import app.reader.ReaderRepository;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

public final class LocalCountAdapter extends AppHelper {

    public final ReaderRepository repository;

    public LocalCountAdapter(ReaderRepository readerRepository) {
        this.repository = readerRepository;
    }

    @Override
    public final Object handleRequest(Object arg, Continuation continuation) {
        // The argument is ignored; the result is whatever getContinueListening returns for this
        // continuation.
        return this.repository.getContinueListening(continuation);
    }
}
