/*
 * Uses the same resume pattern as FlushContinuation, but for LauncherUtils.loadAdvertisingId: the
 * resumed value is kept in result, label gets its sign bit set, and control returns into
 * loadAdvertisingId with this object.
 */
package analytics2;

import app.launcher.LauncherUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public int label;
    public final LauncherUtils owner;
    public Object result;

    public SendContinuation(LauncherUtils launcherUtils, Continuation continuation) {
        super(continuation);
        this.owner = launcherUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAdvertisingId(this);
    }
}
