/*
 * Coroutine body that sends one analytics event through SearchUtils.logEventWithDefaults$default,
 * carrying an event name, up to three arguments and an extras list captured at construction.
 * create copies those captured values into a fresh instance bound to a new continuation, invoke
 * builds that copy for a scope and runs it at once, and invokeSuspend does the logging without any
 * suspension point.
 */
package app.base;

import java.util.List;

import app.callbacks3.BinaryAction;
import app.search3.SearchUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class AnalyticsEventSender extends SuspendLambda implements BinaryAction {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final List extras;
    public final String eventName;

    public AnalyticsEventSender(String str, Object obj, Object obj2, Object obj3, List list, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.eventName = str;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.extras = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnalyticsEventSender(this.eventName, this.arg1, this.arg2, this.arg3, this.extras, continuation);
    }

    @Override // app.callbacks3.BinaryAction
    public final Object invoke(Object obj, Object obj2) {
        AnalyticsEventSender analyticsEventSender = (AnalyticsEventSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped; invoke always returns Unit.
        analyticsEventSender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The fifth argument is null and mask 16 sets bit 4, so that fifth parameter takes its
        // default.
        SearchUtils.logEventWithDefaults$default(this.eventName, this.arg1, this.arg2, this.arg3, null, this.extras, 16);
        return Unit.INSTANCE;
    }
}
