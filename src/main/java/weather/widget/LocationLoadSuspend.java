/*
 * Starts loading the saved app location as a coroutine body. It hands the view model's
 * appLocationUseCase to AppHelper.execute with Unit as input and returns at once. The loaded
 * LastLocation later reaches WeatherResultHandler kind 16, which stores it on the view model and
 * calls refreshWeather.
 */
package weather.widget;

import androidx.lifecycle.ViewModelKt;

import app.callbacks3.BinaryAction;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.location.RemoteForecastFetch;
import kotlin.coroutines.Continuation;
import runtime.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util2.AppHelper;

public final class LocationLoadSuspend extends SuspendLambda implements BinaryAction {
    public final WeatherViewModel this$0;

    public LocationLoadSuspend(WeatherViewModel weatherViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = weatherViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationLoadSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocationLoadSuspend locationLoadSuspend = (LocationLoadSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's own return value is dropped, and callers of invoke always get Unit.
        locationLoadSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        WeatherViewModel weatherViewModel = this.this$0;
        RemoteForecastFetch appLocationUseCase = weatherViewModel.appLocationUseCase;
        // The view model's scope is given to the use-case runner, which ties the call to that
        // scope.
        CoroutineScope viewModelScope = (CoroutineScope) ViewModelKt.getViewModelScope(weatherViewModel);
        Unit unit = Unit.INSTANCE;
        // Success goes to WeatherResultHandler kind 16. Loading the saved location never fails (a
        // missing one reads as the default location), so there is no failure callback.
        AppHelper.execute(appLocationUseCase, viewModelScope, unit, new WeatherResultHandler(weatherViewModel, 16), null, 16);
        return unit;
    }
}
