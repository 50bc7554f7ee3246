/*
 * Starts the three parts of loading a listen. LoadBookTitleAction, FetchListenVersesJob and
 * StartListenSessionAction are each passed, in that order, to D5.g_2.P0 along with the captured
 * coroutine scope and dispatcher Q_2.c. The view model and model are captured at construction and
 * copied by create, which also stores the incoming scope; only the session action receives the
 * autoPlay flag.
 */
package app.listen;

import kotlin.Unit;

import com.welrovan.android.teltavo.presentation.models.ListenModel;

import kotlinx.coroutines.CoroutineScope;
import sd.Q_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.ResultKt;

public final class ListenLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean autoPlay;
    /**
     * Set only in create; an instance built through the constructor alone has a null scope, so
     * invokeSuspend depends on being reached through invoke and create.
     */
    public Object scope;
    public final ListenModel model;
    public final ListenViewModel viewModel;

    public ListenLoadJob(ListenViewModel viewModel, ListenModel model, Continuation continuation, boolean autoPlay) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.model = model;
        this.autoPlay = autoPlay;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ListenLoadJob job = new ListenLoadJob(viewModel, model, continuation, autoPlay);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListenLoadJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The scope passed to create, shared by all three submissions.
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        CoroutineDispatcher coroutineDispatcher = Q_2.c;
        ListenViewModel viewModel = this.viewModel;
        ListenModel model       = this.model;
        D5.g_2.P0(coroutineScope, coroutineDispatcher, null, new app.listen.LoadBookTitleAction(viewModel, model), 2);
        // FetchListenVersesJob does not take model and reads currentListen itself, so it sees
        // whichever listen the view model holds when it runs.
        D5.g_2.P0(coroutineScope, coroutineDispatcher, null, new app.listen.FetchListenVersesJob(viewModel, null), 2);
        D5.g_2.P0(coroutineScope, coroutineDispatcher, null, new app.listen.StartListenSessionAction(viewModel, model, autoPlay), 2);
        return Unit.INSTANCE;
    }
}
