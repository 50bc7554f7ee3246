/*
 * Adapter that ignores its input and returns BibleRemoteDataSource.getArticles for the given
 * continuation.
 */
package app.bible.sync;

import app.survey.sync.BibleRemoteDataSource;
import app.survey.sync.RemoteApiHolder;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

public final class RemoteCountAdapter extends AppHelper {

    public final RemoteApiHolder remoteRepository;

    public RemoteCountAdapter(RemoteApiHolder remoteDataRepository) {
        this.remoteRepository = remoteDataRepository;
    }

    @Override
    public final Object handleRequest(Object input, Continuation continuation) {
        // This only works when the held RemoteApiHolder is a BibleRemoteDataSource; any other
        // implementation throws ClassCastException here.
        return ((BibleRemoteDataSource) this.remoteRepository).getArticles(continuation);
    }
}
