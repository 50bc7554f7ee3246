/*
 * Starts a SaveChapterUseCase on the scope this lambda was invoked with. It uses the application
 * and a reader repository from the RepositoryComponent found for the view's application context.
 * invoke builds a fresh instance through create, which stores the scope, and runs the body at once
 * without suspending.
 */
package app.home2;

import android.app.Application;
import android.content.Context;

import com.welrovan.android.teltavo.presentation.home.TeltaVoView;

import app.bible.inject.RepositoryComponent;
import app.bible.sync.SaveChapterUseCase;
import app.di.ComponentProvider;
import app.reader.ReaderRepository;
import app.util2.AppHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the CoroutineScope given to invoke. The body reads it back as the scope handed to
     * AppHelper.execute.
     */
    public Object scope;
    public final TeltaVoView homeView;

    public ServiceInitCoroutine(TeltaVoView teltaVoView, Continuation continuation) {
        super(2, continuation);
        this.homeView = teltaVoView;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ServiceInitCoroutine serviceInitCoroutine = new ServiceInitCoroutine(this.homeView, continuation);
        serviceInitCoroutine.scope = obj;
        return serviceInitCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ServiceInitCoroutine serviceInitCoroutine = (ServiceInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        serviceInitCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The component is looked up with the application context, not with the view's own
        // context.
        Context applicationContext = this.homeView.getContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        RepositoryComponent component = ComponentProvider.findComponent(applicationContext);
        Unit unit = Unit.INSTANCE;
        // When no component is found, nothing is started and the coroutine still completes with
        // Unit.
        if (component != null) {
            // The provider's value is cast to Application, so a provider of any other type throws
            // ClassCastException here.
            Application application = (Application) component.applicationProvider.get();
            ReaderRepository repository = component.createRepository();
            Intrinsics.checkNotNullParameter(application, "context");
            // Unit is the use case's input argument. The remaining arguments are passed as given.
            AppHelper.execute(new SaveChapterUseCase(application, repository), coroutineScope, unit, null, null, 28);
        }
        return unit;
    }
}
