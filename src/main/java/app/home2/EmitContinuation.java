/*
 * Carries the suspended state of HomeEventEmitter.emit. invokeSuspend stores the resume result,
 * marks label and re-enters emit with a null value, so emit continues from its saved label.
 */
package app.home2;

import app.home.events.HomeEventEmitter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeEventEmitter emitter;

    public EmitContinuation(HomeEventEmitter homeEventEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = homeEventEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit() that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
