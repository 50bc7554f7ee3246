/*
 * Adapter that ignores its argument and returns getSubjectList from the held repository cast to
 * BibleRemoteDataSource.
 */
package app.bible.sync;

import app.survey.sync.BibleRemoteDataSource;
import app.survey.sync.RemoteApiHolder;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

public final class RemoteInvokeAdapter extends AppHelper {

    public final RemoteApiHolder remoteRepository;

    public RemoteInvokeAdapter(RemoteApiHolder remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    @Override
    public final Object handleRequest(Object arg, Continuation continuation) {
        // The cast throws ClassCastException unless the holder is a BibleRemoteDataSource.
        return ((BibleRemoteDataSource) this.remoteRepository).getSubjectList(continuation);
    }
}
