/*
 * Adapter that ignores its input and returns the result of getVideos on the held repository,
 * viewed as a BibleRemoteDataSource.
 */
package app.bible.sync;

import app.survey.sync.BibleRemoteDataSource;
import app.survey.sync.RemoteApiHolder;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

public final class RemoteFetchAdapter extends AppHelper {

    public final RemoteApiHolder remoteRepository;

    public RemoteFetchAdapter(RemoteApiHolder remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    @Override
    public final Object handleRequest(Object input, Continuation continuation) {
        // The downcast fails with ClassCastException for any other holder type.
        return ((BibleRemoteDataSource) this.remoteRepository).getVideos(continuation);
    }
}
