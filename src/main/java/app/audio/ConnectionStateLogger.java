/*
 * Coroutine body that takes a Boolean connection state and logs it at debug level under the
 * "BiblePlayer" tag. It has no suspension points, so each invoke runs to completion at once and
 * returns Unit.
 */
package app.audio;

import logging.Logger2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ConnectionStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean isConnected;

    public ConnectionStateLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh instance of arity 2 holding the unboxed flag; a null or
        // non-Boolean argument fails right here.
        ConnectionStateLogger connectionStateLogger = new ConnectionStateLogger(2, continuation);
        connectionStateLogger.isConnected = ((Boolean) obj).booleanValue();
        return connectionStateLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        ConnectionStateLogger connectionStateLogger = (ConnectionStateLogger) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body straight away with Unit as the resumed result.
        connectionStateLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Logger2.debug("BiblePlayer", "isConnected = " + this.isConnected);
        return Unit.INSTANCE;
    }
}
