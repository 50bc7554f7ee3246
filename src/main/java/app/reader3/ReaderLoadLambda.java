/*
 * Loads a reader model by passing three suspend lambdas to D5.g_2.P0, each with the scope this
 * lambda was created with and the Q_2.c dispatcher. The three are ReaderContentLambda for the
 * model, ShowLoadingLambda, which calls syncWithServer(true), and ReusableSyncJob, which also
 * receives forceReload. The body itself returns Unit without suspending.
 */
package app.reader3;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

import kotlinx.coroutines.CoroutineScope;
import sd.Q_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.ResultKt;

public final class ReaderLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final ReaderViewModel viewModel;

    public final ReaderModel readerModel;

    public final boolean forceReload;

    public ReaderLoadLambda(ReaderModel readerModel, ReaderViewModel readerViewModel, Continuation continuation, boolean z) {
        super(2, continuation);
        this.viewModel = readerViewModel;
        this.readerModel = readerModel;
        // TryAgainLambda builds this with forceReload set to true.
        this.forceReload = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReaderModel readerModel = this.readerModel;
        ReaderLoadLambda readerLoadLambda = new ReaderLoadLambda(readerModel, this.viewModel, continuation, this.forceReload);
        // invoke passes a CoroutineScope here, and the body casts it back, so all three jobs get
        // the same scope.
        readerLoadLambda.scope = obj;
        return readerLoadLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReaderLoadLambda create = (ReaderLoadLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons this_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The three calls below all use this one dispatcher value.
        final CoroutineDispatcher coroutineDispatcher = Q_2.c;
        D5.g_2.P0(coroutineScope, coroutineDispatcher, null, new ReaderContentLambda(this.viewModel, this.readerModel, null), 2);
        D5.g_2.P0(coroutineScope, coroutineDispatcher, null, new ShowLoadingLambda(this.viewModel, null), 2);
        D5.g_2.P0(coroutineScope, coroutineDispatcher, null, new ReusableSyncJob(this.readerModel, this.viewModel, null, this.forceReload), 2);
        return Unit.INSTANCE;
    }
}
