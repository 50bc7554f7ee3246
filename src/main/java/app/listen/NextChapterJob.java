/*
 * Moves the listen session to the chapter after the current one. The current ListenModel is
 * converted to a ReaderModel, advanced by the view model's reader continuous algorithm, and
 * converted back to a ListenModel with auto play off. The result replaces the session and is
 * announced through NavigationDispatcher as a ListenModelEvent only when its book and chapter ids
 * are both positive.
 */
package app.listen;

import kotlin.Unit;

import app.flow.ListenModelEvent;
import app.flow.NavigationDispatcher;
import logging.Logger2;

import com.welrovan.android.teltavo.presentation.models.ListenModel;
import com.welrovan.android.teltavo.presentation.models.ReaderModel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class NextChapterJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ListenViewModel viewModel;

    public NextChapterJob(ListenViewModel listenViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = listenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NextChapterJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NextChapterJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons;
        ListenModel newListenModel;
        coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ListenModel currentListen = viewModel.currentListen;
        // With no current listen the job does nothing.
        if (currentListen != null) {
            ReaderModel readerModel = currentListen.toReaderModel();
            ReaderModel readerChapters = viewModel.getReaderContinuousAlgorithm().nextChapter(readerModel);
            newListenModel = readerChapters.toListenModel();
            // Auto play is turned off before the model is stored or emitted, so both the session
            // and the event see it disabled.
            newListenModel.setAutoPlayEnabled(false);
            Logger2.log("##SYNC##", "listen onNextChapter : new " + newListenModel.getUniqueId());
            Logger2.log("##SYNC##", "listen onNextChapter : old " + currentListen.getUniqueId());
            // A result whose chapter id or book id is 0 or below is logged but dropped, and the
            // current session stays in place.
            if (newListenModel.getChapterId() > 0 && newListenModel.getBookId() > 0) {
                // The session is updated before the event is emitted.
                viewModel.setListenSession(newListenModel);
                NavigationDispatcher.emitEvent(new ListenModelEvent(newListenModel));
            }
        }
        return Unit.INSTANCE;
    }
}
