/*
 * Resume frame for GetDrasatraListUseCase.loadLocal; each resume stores its value in result, flags
 * label and calls loadLocal with 0 and this frame.
 */
package app.bible.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocalFetchContinuation extends ContinuationImpl {
    public Object L$0;
    public int I$0;
    public int label;
    public Object result;
    public final GetDrasatraListUseCase this$0;

    public LocalFetchContinuation(GetDrasatraListUseCase getDrasatraListUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = getDrasatraListUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The int argument is passed as 0; this method does not read I$0.
        return this.this$0.loadLocal(0, this);
    }
}
