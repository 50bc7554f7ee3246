/*
 * Holds the state of a suspended SessionConfigFetcher.fetch call: a saved value, the Mutex owner,
 * the value it resumed with and a label. When resumed it records that value and enters fetch
 * again, passing itself.
 */
package app.session2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedState;
    public Mutex owner;
    public Object result;
    public int label;
    public final SessionConfigFetcher fetcher;

    public FetchContinuation(SessionConfigFetcher sessionConfigFetcher, Continuation continuation) {
        super(continuation);
        this.fetcher = sessionConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits before fetch is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(this);
    }
}
