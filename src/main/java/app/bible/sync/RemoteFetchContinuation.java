/*
 * Holds one GetDrasatraListUseCase and an int alongside result and label; invokeSuspend is its
 * only method, and it passes the owning use case and 0 to the static fetchRemote.
 */
package app.bible.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for GetDrasatraListUseCase.fetchRemote; every resume re-enters that method with
 * this frame.
 */
public final class RemoteFetchContinuation extends ContinuationImpl {
    public GetDrasatraListUseCase L$0;
    public int I$0;
    public int label;
    public Object result;
    public final GetDrasatraListUseCase this$0;

    public RemoteFetchContinuation(GetDrasatraListUseCase getDrasatraListUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = getDrasatraListUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 3 reads as -2147483645 after this OR.
        this.label |= Integer.MIN_VALUE;
        return GetDrasatraListUseCase.fetchRemote(this.this$0, 0, this);
    }
}
