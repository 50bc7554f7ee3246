/*
 * Receives the outcome of the time-zone lookup started by UnitSelectSuspend, then starts the
 * weather fetch for the same query. Kind 0 is the success path and stores the returned zone id in
 * locationTimeZone. Any other kind is the failure path and clears that field to null. Both paths
 * launch WeatherFetchSuspend with the captured WeatherQueryParam, so weather is fetched whether or
 * not a zone was found. The hourly and daily formatting later reads whichever zone value was set
 * here.
 */
package weather.widget;

import androidx.lifecycle.ViewModelKt;

import builders.Builders;
import app.callbacks3.UnaryAction;

import com.lorrovia.app.android.weathersdk.domain.models.TimezoneInfo;
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam;

import kotlin.Unit;
import logging.Logger;
import app.result.ErrorModelProvider;
import runtime.Intrinsics;

public final class TimezoneResultHandler implements UnaryAction {
    public final int kind;
    public final WeatherQueryParam param;
    public final WeatherViewModel viewModel;

    public TimezoneResultHandler(WeatherViewModel weatherViewModel, WeatherQueryParam weatherQueryParam, int kind) {
        this.kind = kind;
        this.viewModel = weatherViewModel;
        this.param = weatherQueryParam;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        WeatherQueryParam weatherQueryParam = this.param;
        WeatherViewModel weatherViewModel = this.viewModel;
        switch (kind) {
            case 0:
                TimezoneInfo timezoneInfo = (TimezoneInfo) obj;
                Intrinsics.checkNotNullParameter(timezoneInfo, "it");
                // Logs the zone held before this update, not the new one.
                Logger.log("widget_error", "getTimeZoneInfo called locationTimeZone " + weatherViewModel.locationTimeZone);
                weatherViewModel.locationTimeZone = timezoneInfo.getTimezone();
                Builders.launch(ViewModelKt.getViewModelScope(weatherViewModel), null, null, new WeatherFetchSuspend(weatherViewModel, weatherQueryParam, null), 3);
                return unit;
            default:
                Intrinsics.checkNotNullParameter((ErrorModelProvider) obj, "it");
                Logger.log("widget_error", "getTimeZoneInfo called onFailure");
                weatherViewModel.locationTimeZone = null;
                Builders.launch(ViewModelKt.getViewModelScope(weatherViewModel), null, null, new WeatherFetchSuspend(weatherViewModel, weatherQueryParam, null), 3);
                return unit;
        }
    }
}
