/*
 * Holds the paused state of HotwordApiClient.requestHotword: the saved L$0 and L$1 values, the
 * label step and the last resumed result. On resume, invokeSuspend stores the value, sets the top
 * bit of label and calls requestHotword again with this continuation.
 */
package dordador.sdk;

import com.welrovan.android.model.Result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DordaDorContinuation extends ContinuationImpl {
    public String L$0;
    public Result.Companion L$1;
    public Object result;
    public int label;
    public final /* synthetic */ HotwordApiClient this$0;

    public DordaDorContinuation(HotwordApiClient hotwordApiClient, Continuation continuation) {
        super(continuation);
        this.this$0 = hotwordApiClient;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestHotword(null, 0, this);
    }
}
