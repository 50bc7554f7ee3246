/*
 * Same flow as RemoteSaveAdapter, but with a ResultHandler built with 4 and a
 * LoadSettingsContinuation: the input is cast to a Map and both function objects go to
 * ApiCallKt.apiCall, whose result is returned.
 */
package app.bible.sync;

import app.brabelix.ResultHandler;
import app.survey.sync.BibleRemoteDataSource;
import app.survey.sync.LoadSettingsContinuation;
import app.survey.sync.RemoteApiHolder;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

import java.util.Map;

public final class RemoteSyncAdapter extends AppHelper {

    public final RemoteApiHolder remoteRepository;

    public RemoteSyncAdapter(RemoteApiHolder remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    @Override
    public final Object handleRequest(Object input, Continuation continuation) {
        // An input that is not a Map throws ClassCastException before apiCall is reached.
        Map map = (Map) input;
        BibleRemoteDataSource dataSource = (BibleRemoteDataSource) this.remoteRepository;
        return app.bible.data.ApiCallKt.apiCall((kotlin.jvm.functions.Function1) new ResultHandler(4), (kotlin.jvm.functions.Function1) new LoadSettingsContinuation(dataSource, map), continuation);
    }
}
