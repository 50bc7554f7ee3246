/*
 * Forwards each new query string to the search view model as a QueryChange event. create stores
 * the incoming value in query and invokeSuspend reads it back, so a query reaches the model only
 * through an instance made by create.
 */
package app.reader.search;

import app.search5.QueryChange;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SearchQueryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create, not by the constructor; it holds the value passed as the first argument to
     * invoke.
     */
    public Object query;
    public final SearchFragment fragment;

    public SearchQueryJob(SearchFragment searchFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = searchFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchQueryJob searchQueryJob = new SearchQueryJob(this.fragment, continuation);
        searchQueryJob.query = obj;
        return searchQueryJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast means a non-String first argument fails with ClassCastException before any
        // event is sent.
        return ((SearchQueryJob) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so no QueryChange is sent in that case.
        ResultKt.throwOnFailure(obj);
        String queryText = (String) this.query;
        int defaultCode = SearchFragment.DEFAULT_CODE;
        this.fragment.getSearchViewModel().sendSearchEvent(new QueryChange(queryText));
        return Unit.INSTANCE;
    }
}
