/*
 * Coroutine body that puts a prepared item list into the reader's adapter and then scrolls to the
 * current verse. create clones the task with the same fragment and list, and invoke runs create
 * and then invokeSuspend. invokeSuspend replaces the adapter items, then posts a
 * VerseScrollRunnable to listView to run after owner.delayMillis. When the target is the first
 * position, it also starts the highlight tour.
 */
package app.reader2;

import kotlin.Unit;

import app.reader3.ReaderViewModel;
import app.ui.binding.ReaderFragmentBinding;

import android.view.ViewGroup;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

import java.util.List;

import app.callbacks3.BinaryAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ScrollToVerse
        extends SuspendLambda
        implements BinaryAction {
    public final ReaderFragment owner;
    public final List models;

    public ScrollToVerse(ReaderFragment owner, List list, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.models = list;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {
        return new ScrollToVerse(owner, models, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScrollToVerse)
                create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Items are replaced before the scroll is posted, so the delayed scroll works on the new
        // list.
        owner.getAdapter().replaceItems(models);
        ReaderViewModel vm = owner.getReaderViewModel();
        ReaderModel reader = vm.currentReader;
        // Zero-based position of the verse to scroll to
        int i = (reader != null ? reader.getVerseId() : 1) - 1;
        if (i != 0) {
            ReaderFragmentBinding binding = owner.binding;
            if (binding != null) {
                ViewGroup recyclerView = binding.listView;
                if (recyclerView != null) {
                    recyclerView.postDelayed(
                            new androidx.activity.VerseScrollRunnable(owner, i, recyclerView, 10),
                            owner.delayMillis);
                }
            }
        } else {
            ReaderFragmentBinding binding = owner.binding;
            if (binding != null) {
                ViewGroup recyclerView = binding.listView;
                if (recyclerView != null) {
                    recyclerView.postDelayed(
                            new androidx.activity.VerseScrollRunnable(owner, 0, recyclerView, 10),
                            owner.delayMillis);
                }
            }
            // Called right away, not after the delay, and only when scrolling to the top.
            owner.showHighlightTour();
        }
        return Unit.INSTANCE;
    }

}
