/*
 * Adapter that casts its input to a Map and routes the request through ApiCallKt.apiCall, passing
 * a ResultHandler built with 5 and a FetchConsentContinuation over the data source and map, then
 * returns what apiCall returns.
 */
package app.bible.sync;

import app.brabelix.ResultHandler;
import app.survey.sync.BibleRemoteDataSource;
import app.survey.sync.FetchConsentContinuation;
import app.survey.sync.RemoteApiHolder;
import app.util2.AppHelper;
import kotlin.coroutines.Continuation;

import java.util.Map;

public final class RemoteSaveAdapter extends AppHelper {

    public final RemoteApiHolder remoteRepository;

    public RemoteSaveAdapter(RemoteApiHolder remoteRepository) {
        this.remoteRepository = remoteRepository;
    }

    @Override
    public final Object handleRequest(Object input, Continuation continuation) {
        Map map = (Map) input;
        BibleRemoteDataSource dataSource = (BibleRemoteDataSource) this.remoteRepository;
        // Both objects are cast to Function1 to match apiCall's parameters, and a fresh pair is
        // built on every request.
        return app.bible.data.ApiCallKt.apiCall((kotlin.jvm.functions.Function1) new ResultHandler(5), (kotlin.jvm.functions.Function1) new FetchConsentContinuation(dataSource, map), continuation);
    }
}
