/*
 * Coroutine body that converts current-weather data into a WeatherData UI state, using the view
 * model's unit system, and posts it to uiStateLiveData. It never suspends and completes with Unit.
 */
package weather.widget;

import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData;
import com.bumptech.glide.GlideHelpers;

import app.callbacks3.BinaryAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin2.RuntimeHelpers;
import kotlinx.coroutines.CoroutineScope;
import weathermodels.TempUnit;
import weathermodels.WeatherData;

public final class CurrentWeatherPublisher extends SuspendLambda implements BinaryAction {
    public final CurrentWeatherData weatherData;
    public final WeatherViewModel viewModel;

    public CurrentWeatherPublisher(CurrentWeatherData weatherData, WeatherViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.weatherData = weatherData;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CurrentWeatherPublisher(this.weatherData, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrentWeatherPublisher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is posted.
        RuntimeHelpers.throwOnFailure(result);
        WeatherViewModel viewModel = this.viewModel;
        TempUnit unitSystem = viewModel.unitSystem;
        WeatherData uiState = GlideHelpers.toWeatherData(this.weatherData, unitSystem);
        // postValue hands the value to the main thread, so this body may run on a background
        // dispatcher. If several posts happen before delivery, observers see only the last one.
        viewModel.uiStateLiveData.postValue(uiState);
        return Unit.INSTANCE;
    }
}
