/*
 * Reads the last recorded spectrum call time from the handler's preferences store, as a coroutine
 * body that finishes without suspending. create binds the same handler to a fresh continuation,
 * and invoke runs the body once with Unit.
 */
package app.spectrum;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LastSpectrumCallTimeReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpectrumHandler handler;

    public LastSpectrumCallTimeReader(SpectrumHandler spectrumHandler, Continuation continuation) {
        super(2, continuation);
        this.handler = spectrumHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LastSpectrumCallTimeReader(this.handler, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LastSpectrumCallTimeReader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it was resumed with carries a failure, before the preference is
        // read.
        ResultKt.throwOnFailure(obj);
        // Yields a boxed Long; when the key was never written, the default 0 is returned in place
        // of a stored time.
        return new Long(this.handler.prefs.getLong("KEY_LAST_SPECTRUM_CALL_TIME", 0L));
    }
}
