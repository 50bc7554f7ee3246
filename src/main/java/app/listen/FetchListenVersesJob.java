package app.listen;

import Qb.v_2;

import androidx.lifecycle.ViewModelKt;

import app.bridge2.LambdaDispatcher;
import logging.Logger2;
import app.brabelix.ResultHandler;
import app.util2.AppHelper;

import com.welrovan.android.teltavo.presentation.models.ListenModel;

import qd.n_2;

import sd.E_2;

import java.util.Map;

/**
 * Builds the request params from the current listen and starts fetching that chapter's verses.
 */
public final class FetchListenVersesJob extends Wb.i_2 implements dc.c_2 {
    public final ListenViewModel viewModel;

    public FetchListenVersesJob(ListenViewModel listenViewModel, Ub.e continuation) {
        super(2, continuation);
        viewModel = listenViewModel;
    }

    @Override
    public final Ub.e create(Object obj, Ub.e continuation) {
        return new FetchListenVersesJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchListenVersesJob) create((E_2) obj, (Ub.e) obj2)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object suspend) {
        Vb.a suspend4 = Vb.a.COROUTINE_SUSPENDED;
        Ub.f_2.H1(suspend);

        viewModel.getClass();
        // Tags the log with the simple name of the calling class
        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
        String tag = n_2.A2('.', element.getClassName(), element.getClassName());
        String functionName = element.getMethodName();
        Logger2.log("##" + tag + "##", "[" + functionName + "] : fetch listen verses");

        // With no current listen, every param carries the text "null" rather than being left out.
        // currentListen is read once for all entries.
        ListenModel listen = viewModel.currentListen;
        Map params = Rb.m_2.p2(
                new Qb.l_2("bookId", String.valueOf(listen != null ? Integer.valueOf(listen.getBookId()) : null)),
                new Qb.l_2("chapterId", String.valueOf(listen != null ? Integer.valueOf(listen.getChapterId()) : null)),
                new Qb.l_2("versionId", String.valueOf(listen != null ? listen.getAbbreviation() : null)));

        Logger2.log("##SYNC##", "getParamsMap " + params);

        AppHelper.execute(viewModel.getChapterVersesUseCase, ViewModelKt.getViewModelScope(viewModel), params,
                new LambdaDispatcher(viewModel, 24),
                new ResultHandler(20), 16);
        return v_2.a;
    }
}
