/*
 * Reacts to HomeUiEvent values: a SearchEvent opens DevotionalReaderActivity for the event's
 * DevotionalModel, and every other event is ignored. Unlike the other lambdas here, create keeps
 * its first argument, the event, in L$0, which invokeSuspend then reads.
 */
package devotional;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import animation.ActivityAnimator;
import app.flow.HomeUiEvent;
import app.flow.SearchEvent;
import app.ui.model.DevotionalModel;
import com.welrovan.android.teltavo.presentation.devotional.ui.DevotionalReaderActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class DevotionalReaderLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create and read once in invokeSuspend.
     */
    public Object L$0;
    public final DevotionalFragment this$0;

    public DevotionalReaderLauncher(DevotionalFragment devotionalFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = devotionalFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DevotionalReaderLauncher devotionalReaderLauncher = new DevotionalReaderLauncher(this.this$0, continuation);
        devotionalReaderLauncher.L$0 = obj;
        return devotionalReaderLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DevotionalReaderLauncher) create((HomeUiEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeUiEvent homeUiEvent = (HomeUiEvent) this.L$0;
        // instanceof also filters out a null event, which returns Unit with no effect.
        if (homeUiEvent instanceof SearchEvent) {
            DevotionalFragment devotionalFragment = this.this$0;
            FragmentActivity requireActivity2 = devotionalFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            DevotionalModel devotionalModel = ((SearchEvent) homeUiEvent).search;
            // Throws before any Intent is built if the event carries no model.
            Intrinsics.checkNotNullParameter(devotionalModel, "devotionalModel");
            Intent addFlags = new Intent(requireActivity2, DevotionalReaderActivity.class).addFlags(67108864);
            Bundle bundle = new Bundle();
            // The reader receives the model as a Parcelable extra under the key
            // devotional_reader_data.
            bundle.putParcelable("devotional_reader_data", devotionalModel);
            addFlags.putExtras(bundle);
            // requireActivity is called once more here and again for the transition; each call
            // throws IllegalStateException if the fragment is no longer attached to an activity.
            devotionalFragment.requireActivity().startActivity(addFlags);
            FragmentActivity requireActivity3 = devotionalFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
            // The transition override comes after startActivity and uses two animation resource
            // ids.
            ActivityAnimator.overrideTransition(requireActivity3, 2130772033, 2130772038);
        }
        return Unit.INSTANCE;
    }
}
