/*
 * Logs and then requests the verses of the view model's current listen: it builds a map of book,
 * chapter and version ids from currentListen and hands it, with getChapterVersesUseCase, to
 * AppHelper.execute. Each run gets a fresh instance from create that carries the same view model,
 * and invoke chains create into invokeSuspend, which finishes without suspending and returns Unit.
 */
package app.listen;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import app.bridge2.LambdaDispatcher;
import logging.Logger2;
import app.brabelix.ResultHandler;
import app.util2.AppHelper;

import com.welrovan.android.teltavo.presentation.models.ListenModel;

import qd.n_2;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.ResultKt;

public final class FetchListenVersesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListenViewModel viewModel;

    public FetchListenVersesJob(ListenViewModel listenViewModel, Continuation continuation) {
        super(2, continuation);
        viewModel = listenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchListenVersesJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchListenVersesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object suspend) {
        CoroutineSingletons suspend4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure, before any logging or request
        // happens.
        ResultKt.throwOnFailure(suspend);

        viewModel.getClass();
        // Tags the log with the simple name of the calling class
        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
        // Index 2 is used because index 0 is normally getStackTrace itself and index 1 is this
        // method.
        String tag = n_2.A2('.', element.getClassName(), element.getClassName());
        String functionName = element.getMethodName();
        Logger2.log("##" + tag + "##", "[" + functionName + "] : fetch listen verses");

        // With no current listen, every param carries the text "null" rather than being left out.
        // currentListen is read once for all entries.
        ListenModel listen = viewModel.currentListen;
        // Example: a listen with book 43 and chapter 2 yields bookId "43" and chapterId "2", and
        // its abbreviation becomes versionId.
        Map params = Rb.m_2.p2(
                new Pair("bookId", String.valueOf(listen != null ? Integer.valueOf(listen.getBookId()) : null)),
                new Pair("chapterId", String.valueOf(listen != null ? Integer.valueOf(listen.getChapterId()) : null)),
                new Pair("versionId", String.valueOf(listen != null ? listen.getAbbreviation() : null)));

        Logger2.log("##SYNC##", "getParamsMap " + params);

        // The request is started in the view model's scope rather than this coroutine's, and the
        // map is passed as built, including any "null" strings.
        AppHelper.execute(viewModel.getChapterVersesUseCase, ViewModelKt.getViewModelScope(viewModel), params,
                new LambdaDispatcher(viewModel, 24),
                new ResultHandler(20), 16);
        return Unit.INSTANCE;
    }
}
