/*
 * Resume state for HotwordsSdk.refreshConfigIfChanged: on resumption it keeps the incoming value
 * in result, marks label with its sign bit and re-enters refreshConfigIfChanged with this same
 * object.
 */
package app.hotwords;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HotwordsLoadContinuation extends ContinuationImpl {
    public final HotwordsSdk owner;
    public HotwordsSdk repository;
    public int label;
    public Object result;

    public HotwordsLoadContinuation(HotwordsSdk $receiver, Continuation continuation) {
        super(continuation);
        this.owner = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshConfigIfChanged(this);
    }
}
