/*
 * Holds the state of a suspended ConfigRefresher.refresh call: the owner, the value it resumed
 * with and a label. When resumed it stores that value and enters refresh again, passing itself.
 */
package app.session2;

import kotlin.coroutines.Continuation;

public final class ConfigRefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ConfigRefresher owner;
    public Object result;
    public int label;
    public final ConfigRefresher refresher;

    public ConfigRefreshContinuation(ConfigRefresher configRefresher, Continuation continuation) {
        super(continuation);
        this.refresher = configRefresher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps the lower bits, e.g. label 1 becomes
        // Integer.MIN_VALUE | 1, before re-entering refresh.
        this.label |= Integer.MIN_VALUE;
        return this.refresher.refresh(this);
    }
}
