/*
 * Routes location results for a WeatherWidgetSdk to its widget view model. A failure makes the
 * view model load its saved location. A fix is wrapped as a LastLocation and run through the view
 * model's geocoder use case in its scope, with WeatherResultHandlers built with codes 10 and 11.
 * Both callbacks do nothing while the owner has no widgetController.
 */
package app.weather3;

import weather.widget.ViewModelHolder;
import weather.widget.WeatherResultHandler;
import weather.widget.WeatherViewModel;

import logging.Logger;

import app.util2.AppHelper;

import android.location.Location;

import androidx.lifecycle.ViewModelKt;

import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;


import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateHandler {

    public final void onLocationFailed() {
        // The controller is read at call time, so one attached after construction is still used.
        ViewModelHolder viewModelHolder = owner.widgetController;
        if (viewModelHolder != null) {
            Logger.log("widget_error", "onFailed called");
            viewModelHolder.viewModel.loadSavedLocation();
        }
    }

    public final void onLocationReceived(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        Logger.log("f", "onLocationChanged " + location);
        ViewModelHolder viewModelHolder = owner.widgetController;
        if (viewModelHolder != null) {
            Logger.log("widget_error", "onSuccess called " + location);
            LastLocation lastLocation = new LastLocation(true, location.getLatitude(), location.getLongitude(), null, false, null);
            WeatherViewModel viewModel = viewModelHolder.viewModel;
            // viewModelScope is cancelled when the view model is cleared, which stops the lookup
            // with it.
            CoroutineScope viewModelScope = (CoroutineScope) ViewModelKt.getViewModelScope(viewModel);
            WeatherResultHandler successHandler = new WeatherResultHandler(viewModel, 10);
            WeatherResultHandler failureHandler = new WeatherResultHandler(viewModel, 11);
            AppHelper.execute(viewModel.geoCoderLocationUseCase, viewModelScope, lastLocation, successHandler, failureHandler, 16);
        }
    }

    public final WeatherWidgetSdk owner;

    public LocationUpdateHandler(WeatherWidgetSdk widgetSDK) {
        owner = widgetSDK;
    }
}
