/*
 * Suspend lambda whose body calls the view model's syncWithServer with true and returns Unit.
 * create ignores its first argument and builds a new instance with the same view model, so the
 * scope given to invoke never reaches the body. ReaderLoadLambda passes it to D5.g_2.P0 together
 * with the content and sync jobs.
 */
package app.reader3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ShowLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderViewModel viewModel;

    public ShowLoadingLambda(ReaderViewModel readerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = readerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReaderViewModel readerViewModel = this.viewModel;
        return new ShowLoadingLambda(readerViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowLoadingLambda create = (ShowLoadingLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons this_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // true is the only argument this lambda ever passes. The body does not suspend.
        this.viewModel.syncWithServer(true);
        return Unit.INSTANCE;
    }
}
