/*
 * Cold flow: nothing runs until collect is called. collect wraps the downstream collector in a
 * SearchResultMapper bound to the view model, query and version code, then collects upstream into
 * it. Every upstream value therefore reaches the real collector only through that mapper.
 */
package app.books;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


public final class SearchFlow implements Flow {
    public final Flow upstream;
    public final BookViewModel viewModel;
    public final String query;
    public final String versionCode;

    public SearchFlow(Flow upstream, BookViewModel viewModel, String query, String versionCode) {
        this.upstream = upstream;
        this.viewModel = viewModel;
        this.query = query;
        this.versionCode = versionCode;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        SearchResultMapper mapper = new SearchResultMapper(collector, this.viewModel, this.query, this.versionCode);
        Object result = this.upstream.collect(mapper, completion);
        // COROUTINE_SUSPENDED is handed back unchanged so the caller suspends until upstream
        // finishes; any other outcome completes with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
