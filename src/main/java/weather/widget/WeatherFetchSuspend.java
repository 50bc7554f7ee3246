/*
 * Fires the four weather requests for one query in a fixed order: current, daily, hourly, then air
 * quality. Each goes through AppHelper.execute in the view model's scope with a pair of
 * WeatherResultHandler callbacks, success first: 12/13 for current, 6/7 for daily, 8/9 for hourly
 * and 4/5 for air quality. The method only submits the requests and returns Unit. Results reach
 * the handlers in whatever order the use cases finish, so no handler may assume another has
 * already run.
 */
package weather.widget;

import androidx.lifecycle.ViewModelKt;

import app.callbacks3.BinaryAction;

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.Logger;
import kotlin.coroutines.Continuation;
import runtime.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util2.AppHelper;

public final class WeatherFetchSuspend extends SuspendLambda implements BinaryAction {
    public final WeatherViewModel this$0;
    /**
     * The single query shared by all four requests. It carries the coordinates and the
     * forceRefresh flag captured in UnitSelectSuspend.
     */
    public final WeatherQueryParam $params;

    public WeatherFetchSuspend(WeatherViewModel weatherViewModel, WeatherQueryParam weatherQueryParam, Continuation continuation) {
        super(2, continuation);
        this.this$0 = weatherViewModel;
        this.$params = weatherQueryParam;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeatherFetchSuspend(this.this$0, this.$params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WeatherFetchSuspend weatherFetchSuspend = (WeatherFetchSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        weatherFetchSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        WeatherViewModel weatherViewModel = this.this$0;
        weatherViewModel.getClass();
        WeatherQueryParam currentParams = this.$params;
        Logger.log("widget_error", "getCurrentWeather called " + currentParams);
        // The scope is fetched again for each request, but viewModelScope returns the same scope
        // for one view model.
        CoroutineScope currentScope = (CoroutineScope) ViewModelKt.getViewModelScope(weatherViewModel);
        WeatherResultHandler onCurrentSuccess = new WeatherResultHandler(weatherViewModel, 12);
        WeatherResultHandler onCurrentFailure = new WeatherResultHandler(weatherViewModel, 13);
        // Current weather goes first. Its failure handler (kind 13) sets the error UI state, while
        // the other three failures only clear or null their own data.
        AppHelper.execute(weatherViewModel.currentWeatherUseCase, currentScope, currentParams, onCurrentSuccess, onCurrentFailure, 16);
        WeatherQueryParam dailyParams = this.$params;
        Logger.log("widget_error", "getDailyWeather called " + dailyParams);
        CoroutineScope dailyScope = (CoroutineScope) ViewModelKt.getViewModelScope(weatherViewModel);
        WeatherResultHandler onDailySuccess = new WeatherResultHandler(weatherViewModel, 6);
        WeatherResultHandler onDailyFailure = new WeatherResultHandler(weatherViewModel, 7);
        AppHelper.execute(weatherViewModel.dailyWeatherUseCase, dailyScope, dailyParams, onDailySuccess, onDailyFailure, 16);
        // Unlike its neighbours, this log line omits the query.
        Logger.log("widget_error", "getHourlyWeather called");
        CoroutineScope hourlyScope = (CoroutineScope) ViewModelKt.getViewModelScope(weatherViewModel);
        WeatherResultHandler onHourlySuccess = new WeatherResultHandler(weatherViewModel, 8);
        WeatherResultHandler onHourlyFailure = new WeatherResultHandler(weatherViewModel, 9);
        AppHelper.execute(weatherViewModel.hourlyWeatherUseCase, hourlyScope, this.$params, onHourlySuccess, onHourlyFailure, 16);
        WeatherQueryParam airQualityParams = this.$params;
        Logger.log("widget_error", "getDailyWeather getAirQualityWeather called " + airQualityParams);
        CoroutineScope airQualityScope = (CoroutineScope) ViewModelKt.getViewModelScope(weatherViewModel);
        WeatherResultHandler onAirQualitySuccess = new WeatherResultHandler(weatherViewModel, 4);
        WeatherResultHandler onAirQualityFailure = new WeatherResultHandler(weatherViewModel, 5);
        // Air-quality success (kind 4) stores aqi and pm25 on the view model. An empty response
        // posts null, just as a failure does.
        AppHelper.execute(weatherViewModel.airQualityUseCase, airQualityScope, airQualityParams, onAirQualitySuccess, onAirQualityFailure, 16);
        return Unit.INSTANCE;
    }
}
