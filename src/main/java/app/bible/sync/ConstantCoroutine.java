/*
 * Suspend lambda that ignores its scope argument and, when run, returns the list given to its
 * constructor, so a caller gets an already known value through a coroutine call.
 */
package app.bible.sync;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class ConstantCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $result;

    public ConstantCoroutine(List list, Continuation continuation) {
        super(2, continuation);
        this.$result = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped because invokeSuspend never uses it; only the captured
        // list carries over to the copy.
        return new ConstantCoroutine(this.$result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ConstantCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list reference stored by the constructor is returned as is, not a copy.
        return this.$result;
    }
}
