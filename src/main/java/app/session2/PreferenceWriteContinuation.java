/*
 * Holds the state of a suspended PreferenceStore.writeValue call; when resumed it records the
 * value it resumed with, sets the top bit of label and enters writeValue again, passing null for
 * the first two arguments and itself as the continuation.
 */
package app.session2;

import kotlin.coroutines.Continuation;

public final class PreferenceWriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PreferenceStore store;

    public PreferenceWriteContinuation(PreferenceStore preferenceStore, Continuation continuation) {
        super(continuation);
        this.store = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.writeValue(null, null, this);
    }
}
