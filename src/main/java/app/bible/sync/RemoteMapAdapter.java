/*
 * Adapter that treats its input as a Map and returns BibleRemoteDataSource.getVerseCount for that
 * map and the continuation.
 */
package app.bible.sync;

import app.survey.sync.BibleRemoteDataSource;
import app.survey.sync.RemoteApiHolder;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

import java.util.Map;

public final class RemoteMapAdapter extends AppHelper {

    public final RemoteApiHolder remoteRepository;

    public RemoteMapAdapter(RemoteApiHolder remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    @Override
    public final Object handleRequest(Object input, Continuation continuation) {
        // An input that is not a Map throws ClassCastException here; the map is passed on as
        // received.
        Map map = (Map) input;
        return ((BibleRemoteDataSource) this.remoteRepository).getVerseCount(map, continuation);
    }
}
