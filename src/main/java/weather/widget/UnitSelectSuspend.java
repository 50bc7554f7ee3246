/*
 * Begins a weather refresh for the view model's lastLocation. It picks the temperature unit from
 * the location's country code, posts the loading state and asks for the location's time zone. The
 * time-zone handlers (TimezoneResultHandler kinds 0 and 1) then start the weather fetch, so the
 * steps run as unit, loading state, time zone, then weather. lastLocation must already be set,
 * because its country code and coordinates are read directly.
 */
package weather.widget;

import androidx.lifecycle.ViewModelKt;

import app.callbacks3.BinaryAction;

import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logging.Logger;
import model.LoadingState;
import weathermodels.TempUnit;
import kotlin.coroutines.Continuation;
import runtime.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util2.AppHelper;
import app.weather3.CountryCodes;

import java.util.List;

public final class UnitSelectSuspend extends SuspendLambda implements BinaryAction {
    public final WeatherViewModel this$0;

    public UnitSelectSuspend(WeatherViewModel weatherViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = weatherViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnitSelectSuspend(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitSelectSuspend unitSelectSuspend = (UnitSelectSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        unitSelectSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        TempUnit tempUnit = TempUnit.UNIT_METRIC;
        // Any country code in this list selects imperial; every other code gets metric.
        List imperialCountryCodes = CountryCodes.northAmericanCountryCodes;
        WeatherViewModel weatherViewModel = this.this$0;
        // Imperial units for countries that use them, metric otherwise
        weatherViewModel.selectedTempUnit = imperialCountryCodes.contains(weatherViewModel.lastLocation.getCountryCode()) ? TempUnit.UNIT_IMPERIAL : tempUnit;
        // Because postValue is used, observers see the loading state on the main thread later,
        // possibly after this method returns.
        weatherViewModel.uiStateLiveData.postValue(LoadingState.INSTANCE);
        LastLocation lastLocation = weatherViewModel.lastLocation;
        // forceRefresh is captured into the query here and set back to false right after the
        // lookup is submitted, so a forced refresh applies to one query only.
        WeatherQueryParam weatherQueryParam = new WeatherQueryParam(lastLocation.getLatitude(), lastLocation.getLongitude(), weatherViewModel.forceRefresh);
        Logger.log("widget_error", "getTimeZoneInfo called " + lastLocation);
        CoroutineScope viewModelScope = (CoroutineScope) ViewModelKt.getViewModelScope(weatherViewModel);
        TimezoneResultHandler onSuccess = new TimezoneResultHandler(weatherViewModel, weatherQueryParam, 0);
        TimezoneResultHandler onFailure = new TimezoneResultHandler(weatherViewModel, weatherQueryParam, 1);
        AppHelper.execute(weatherViewModel.timeZoneUseCase, viewModelScope, weatherQueryParam, onSuccess, onFailure, 16);
        weatherViewModel.forceRefresh = false;
        return Unit.INSTANCE;
    }
}
