/*
 * Closes the activity that hosts a BookListFragment, as a coroutine body. create gives each run
 * its own instance bound to the same fragment. invoke runs invokeSuspend once and always answers
 * Unit. invokeSuspend finishes the activity when one is present.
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

public final class FinishActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BookListFragment fragment;

    public FinishActivityCoroutine(BookListFragment bookListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = bookListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FinishActivityCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        FinishActivityCoroutine coroutine = (FinishActivityCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped, so callers only ever see Unit.INSTANCE.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // getActivity returns null once the fragment is detached from its activity. In that case
        // the coroutine ends without doing anything.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
