/*
 * Coroutine body that finishes a SearchFragment's host activity; OpenVerseReaderJob starts it
 * after opening the reader. It completes in one step without suspending.
 */
package app.reader.search;

import android.app.Activity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class CloseActivityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchFragment fragment;

    public CloseActivityJob(SearchFragment searchFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = searchFragment;
    }

    /**
     * Each start gets a fresh instance bound to the same fragment.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CloseActivityJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, and the body receives Unit as its first result.
        return ((CloseActivityJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Activity activity = this.fragment.getActivity();
        // A detached fragment has no activity, and then nothing happens.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
