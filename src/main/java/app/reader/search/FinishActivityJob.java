package app.reader.search;

import android.app.Activity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Finishes the fragment's host activity when run; if the fragment is no longer attached to an
 * activity, nothing happens.
 */
public final class FinishActivityJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements dc.c_2 {
    public final SearchFragment fragment;

    public FinishActivityJob(SearchFragment searchFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = searchFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FinishActivityJob(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishActivityJob) create((sd.E_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Ub.f_2.H1(obj);
        Activity activity = this.fragment.getActivity();
        // getActivity() is null once the fragment is detached, so finishing is skipped then
        // instead of throwing.
        if (activity != null) {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
