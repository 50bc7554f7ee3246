/*
 * Coroutine body that applies one HomeUiEvent to the reader fragment and its view model. create
 * makes a fresh handler holding the event, invoke chains create with invokeSuspend, and
 * invokeSuspend picks the action by the event's runtime type. Text size, plan, devotional and
 * dismiss events change ReaderViewModel state, and a close event asks the fragment to refresh its
 * highlight. Any other event does nothing.
 */
package app.reader2;

import kotlin.Unit;

import app.callbacks3.BinaryAction;
import app.flow.CloseEvent;
import app.flow.DevotionalEvent;
import app.flow.DismissEvent;
import app.flow.HomeUiEvent;
import app.flow.PlanEvent;
import app.flow.TextSizeEvent;
import app.reader3.ReaderViewModel;
import app.ui.model.TextFontUIModel;
import app.ui.model.VerseUIModel;

import com.welrovan.android.teltavo.presentation.models.TextSizeUIModel;

import java.util.Collection;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ReaderEventHandler
        extends SuspendLambda
        implements BinaryAction {
    public Object event;
    public final ReaderFragment owner;

    public ReaderEventHandler(ReaderFragment owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object event, Continuation continuation) {

        ReaderEventHandler result = new ReaderEventHandler(owner, continuation);
        result.event = event;
        return result;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReaderEventHandler) create((HomeUiEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the event is read.
        ResultKt.throwOnFailure(o);
        HomeUiEvent event = (HomeUiEvent) this.event;
        if (event instanceof TextSizeEvent) {
            int ignored = ReaderFragment.ZERO;
            ReaderViewModel vm = owner.getReaderViewModel();
            TextSizeUIModel textSize = ((TextSizeEvent) event).textSize;
            // The new size is stored on the view model first and then pushed to the verses by
            // applyTextSizeToVerses.
            vm.textSizeUiModel = textSize;
            vm.applyTextSizeToVerses();
        } else if (event instanceof PlanEvent) {
            int ignored = ReaderFragment.ZERO;
            owner.getReaderViewModel().updateVerseHighlight(true, ((PlanEvent) event).plan, true);
        } else if (event instanceof DevotionalEvent) {
            int ignored = ReaderFragment.ZERO;
            ReaderViewModel viewModel = owner.getReaderViewModel();
            TextFontUIModel fontUIModel = ((DevotionalEvent) event).devotional;
            viewModel.fontUiModel = fontUIModel;
            // Each verse currently in verseViews gets the new font through its textFont holder,
            // and the chosen model itself is kept on fontUiModel.
            for (VerseUIModel verse : (Collection<VerseUIModel>) viewModel.verseViews.values()) {
                verse.textFont.set(viewModel.fontUiModel.textFont);
            }
        } else if (event instanceof DismissEvent) {
            int ignored = ReaderFragment.ZERO;
            owner.getReaderViewModel().syncWithServer(false);
        } else if (event instanceof CloseEvent) {
            // Unlike the other branches, this one goes through the fragment rather than the view
            // model.
            owner.refreshHighlight();
        }
        return Unit.INSTANCE;
    }

}
