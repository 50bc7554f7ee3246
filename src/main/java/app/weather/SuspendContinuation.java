/*
 * Continuation that stores the value it is resumed with and calls WeatherRepository.cacheResponse
 * again, passing itself in.
 */
package app.weather;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public Pair receiver;
    public CoroutineScope scope;

    public Object result;

    public int state;

    public final WeatherRepository owner;

    public SuspendContinuation(WeatherRepository weatherRepository, Continuation continuation) {
        super(continuation);
        owner = weatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Sets the sign bit of state while keeping its lower bits unchanged.
        this.state |= Integer.MIN_VALUE;

        return owner.cacheResponse(null, this);
    }
}
