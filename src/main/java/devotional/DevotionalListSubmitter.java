/*
 * Final step of the devotional list pipeline: AdInterleaver builds the rows, with or without ads,
 * and this lambda replaces the fragment adapter's items with them.
 */
package devotional;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class DevotionalListSubmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The row list from AdInterleaver; create passes the same reference to each new instance, so
     * it is never copied here.
     */
    public final List $result;
    public final DevotionalFragment this$0;

    public DevotionalListSubmitter(DevotionalFragment devotionalFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = devotionalFragment;
        this.$result = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DevotionalListSubmitter(this.this$0, this.$result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DevotionalListSubmitter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs once without suspending; the whole list is replaced, not merged, each time a new
        // devotional list arrives.
        this.this$0.adapter.replaceItems(this.$result);
        return Unit.INSTANCE;
    }
}
