/*
 * Implements, in one class, every callback the weather view model passes to its use cases and
 * sequence steps; kind chooses the branch. Even kinds 0 to 12 are success paths, and the next odd
 * kind is the matching failure: IP location, list, air quality, daily, hourly, geocoded location
 * and current weather. Kinds 14 and 15 filter and map hourly entries, 16 stores a saved location,
 * and any other kind maps a DailyInfo to a DailyUiModel. Kinds 0 and 10 save the location they
 * obtain and call refreshWeather; the data paths either write LiveData directly or launch a
 * publisher coroutine.
 */
package weather.widget;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import builders.Builders;
import app.callbacks3.UnaryAction;

import kotlin.collections.EmptyList;

import com.lorrovia.app.android.weathersdk.domain.models.AirPollutionData;
import com.lorrovia.app.android.weathersdk.domain.models.AirPollutionResponse;
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData;
import com.lorrovia.app.android.weathersdk.domain.models.DailyInfo;
import com.lorrovia.app.android.weathersdk.domain.models.DailyWeatherData;
import com.lorrovia.app.android.weathersdk.domain.models.GeoData;
import com.lorrovia.app.android.weathersdk.domain.models.HourlyInfo;
import com.lorrovia.app.android.weathersdk.domain.models.HourlyWeatherData;
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;
import com.lorrovia.app.android.weathersdk.domain.models.Weather;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import dispatch.MainDispatcherHolder;
import logging.Logger;
import model.DailyUiModel;
import model.ErrorState;
import model.HourlyUiModel;
import model.HumidityUiModel;
import weathermodels.TempUnit;
import weathermodels.Temperature;
import app.network.monitor.NetworkMonitor;
import app.result.ErrorModelProvider;
import runtime.Intrinsics;
import app.util2.AppHelper;
import app.launcher.util.LocationMapper;
import util.TimeUtils;
import app.weather3.WeatherIconMapper;
import com.bumptech.glide.StringHelpers;

import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class WeatherResultHandler implements UnaryAction {
    /**
     * Picks the branch in invoke. Any value not listed falls into the daily mapping, so a new kind
     * needs its own case.
     */
    public final int kind;
    public final WeatherViewModel viewModel;

    public WeatherResultHandler(WeatherViewModel weatherViewModel, int kind) {
        this.kind = kind;
        this.viewModel = weatherViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The shared empty list used by the failure branches that clear data (kinds 3, 7 and 9).
        EmptyList emptyList = EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Drawable used when a forecast has no weather entry
        int defaultIcon = 2131231437;
        WeatherViewModel weatherViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                GeoData geoData = (GeoData) obj;
                Intrinsics.checkNotNullParameter(geoData, "it");
                Logger.log("widget_error", "loadIpBasedLocation onSuccess called " + geoData);
                LastLocation lastLocation = LocationMapper.toLastLocation(geoData.getGeo());
                // The location is saved with no success or failure callback. It is set on the view
                // model before refreshWeather so that the refresh reads the new location.
                AppHelper.execute(weatherViewModel.saveAppLocationUseCase, ViewModelKt.getViewModelScope(weatherViewModel), lastLocation, null, null, 28);
                weatherViewModel.lastLocation = lastLocation;
                weatherViewModel.refreshWeather();
                return unit;
            case 1:
                ErrorModelProvider errorModelProvider = (ErrorModelProvider) obj;
                Intrinsics.checkNotNullParameter(errorModelProvider, "it");
                Logger.log("widget_error", "loadIpBasedLocation onFailure called " + errorModelProvider);
                // An IP lookup failure falls back to the saved location instead of reporting an
                // error.
                weatherViewModel.loadSavedLocation();
                return unit;
            case 2:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // setValue, unlike postValue, must be called on the main thread, so this branch
                // has to run there.
                weatherViewModel.listLiveData.setValue(list);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((ErrorModelProvider) obj, "it");
                // A failure publishes an empty list rather than keeping the previous one, so
                // observers see the list cleared.
                weatherViewModel.listLiveData.setValue(emptyList);
                return unit;
            case 4:
                AirPollutionResponse airPollutionResponse = (AirPollutionResponse) obj;
                Intrinsics.checkNotNullParameter(airPollutionResponse, "it");
                Logger.log("widget_error", "getAirQualityWeather onSuccess called " + airPollutionResponse);
                weatherViewModel.getClass();
                // Only the first entry of the response is used. aqi and pm25 are stored on the
                // view model before the publisher is launched on the IO dispatcher.
                if (!((Collection) airPollutionResponse.getList()).isEmpty()) {
                    weatherViewModel.aqi = ((AirPollutionData) airPollutionResponse.getList().get(0)).getMain().getAqi();
                    weatherViewModel.pm25 = ((AirPollutionData) airPollutionResponse.getList().get(0)).getComponents().getPm2_5();
                    Builders.launch(ViewModelKt.getViewModelScope(weatherViewModel), weatherViewModel.dispatchers.ioDispatcher, null, new AirQualityPublisher(weatherViewModel, null), 2);
                } else {
                    // An empty list is handled like a failure: null is posted, as in kind 5.
                    weatherViewModel.airQualityLiveData.postValue(null);
                }
                return unit;
            case 5:
                ErrorModelProvider errorModelProvider2 = (ErrorModelProvider) obj;
                Intrinsics.checkNotNullParameter(errorModelProvider2, "it");
                Logger.log("widget_error", "getAirQualityWeather onFailure called " + errorModelProvider2);
                weatherViewModel.airQualityLiveData.postValue(null);
                return unit;
            case 6:
                DailyWeatherData dailyWeatherData = (DailyWeatherData) obj;
                Intrinsics.checkNotNullParameter(dailyWeatherData, "it");
                Logger.log("widget_error", "getDailyWeather onSuccess called " + dailyWeatherData);
                weatherViewModel.getClass();
                // The daily data is handed to DailyWeatherPublisher on the IO dispatcher; no live
                // data is set in this branch.
                Builders.launch(ViewModelKt.getViewModelScope(weatherViewModel), weatherViewModel.dispatchers.ioDispatcher, null, new DailyWeatherPublisher(dailyWeatherData, weatherViewModel, null), 2);
                // A stale response also starts DelayedLocationRefresh on the main dispatcher, but
                // only while the network monitor reports a connection. When offline, the stale
                // data is kept as it is.
                if (dailyWeatherData.getStaleResponse() && NetworkMonitor.isNetworkAvailable.get()) {
                    CoroutineScope viewModelScope = (CoroutineScope) ViewModelKt.getViewModelScope(weatherViewModel);
                    Builders.launch(viewModelScope, MainDispatcherHolder.dispatcher, null, new DelayedLocationRefresh(weatherViewModel, null), 2);
                }
                return unit;
            case 7:
                ErrorModelProvider errorModelProvider3 = (ErrorModelProvider) obj;
                Intrinsics.checkNotNullParameter(errorModelProvider3, "it");
                Logger.log("widget_error", "getDailyWeather onFailure called " + errorModelProvider3);
                // A failure sets an empty daily list directly, which requires the main thread.
                weatherViewModel.dailyWeatherLiveData.setValue((List) emptyList);
                return unit;
            case 8:
                HourlyWeatherData hourlyWeatherData = (HourlyWeatherData) obj;
                Intrinsics.checkNotNullParameter(hourlyWeatherData, "it");
                Logger.log("widget_error", "getHourlyWeather onSuccess called " + hourlyWeatherData);
                weatherViewModel.getClass();
                // No dispatcher is given here, unlike the other publisher launches, so
                // HourlyWeatherSaver runs in the scope's own context.
                Builders.launch(ViewModelKt.getViewModelScope(weatherViewModel), null, null, new HourlyWeatherSaver(hourlyWeatherData, weatherViewModel, null), 3);
                return unit;
            case 9:
                ErrorModelProvider errorModelProvider4 = (ErrorModelProvider) obj;
                Intrinsics.checkNotNullParameter(errorModelProvider4, "it");
                Logger.log("widget_error", "getHourlyWeather onFailure called " + errorModelProvider4);
                // A failure clears the hourly list to empty.
                weatherViewModel.hourlyLiveData.setValue(emptyList);
                return unit;
            case 10:
                GeoData geoData2 = (GeoData) obj;
                Intrinsics.checkNotNullParameter(geoData2, "geoData");
                Logger.log("widget_error", "getCurrentGeoData onSuccess called " + geoData2);
                // Same steps as kind 0; only the failure side differs.
                LastLocation lastLocation2 = LocationMapper.toLastLocation(geoData2.getGeo());
                AppHelper.execute(weatherViewModel.saveAppLocationUseCase, ViewModelKt.getViewModelScope(weatherViewModel), lastLocation2, null, null, 28);
                weatherViewModel.lastLocation = lastLocation2;
                weatherViewModel.refreshWeather();
                return unit;
            case 11:
                ErrorModelProvider errorModelProvider5 = (ErrorModelProvider) obj;
                Intrinsics.checkNotNullParameter(errorModelProvider5, "it");
                Logger.log("widget_error", "getCurrentGeoData onFailure called " + errorModelProvider5);
                // This is the only failure path that also reports an analytics event, carrying the
                // error model's message.
                weatherViewModel.trackEvent("platform_weather_screen_geocoder_api_failure", errorModelProvider5.getErrorModel().errorMessage);
                weatherViewModel.loadSavedLocation();
                return unit;
            case 12:
                CurrentWeatherData currentWeatherData = (CurrentWeatherData) obj;
                Intrinsics.checkNotNullParameter(currentWeatherData, "it");
                Logger.log("widget_error", "getCurrentWeather onSuccess called " + currentWeatherData);
                // The raw data is set on the live data immediately; CurrentWeatherPublisher then
                // does further work on the default dispatcher.
                weatherViewModel.currentWeatherLiveData.setValue(currentWeatherData);
                Builders.launch(ViewModelKt.getViewModelScope(weatherViewModel), weatherViewModel.dispatchers.defaultDispatcher, null, new CurrentWeatherPublisher(currentWeatherData, weatherViewModel, null), 2);
                return unit;
            case 13:
                ErrorModelProvider errorModelProvider6 = (ErrorModelProvider) obj;
                Intrinsics.checkNotNullParameter(errorModelProvider6, "it");
                Logger.log("widget_error", "getCurrentWeather onFailure called " + errorModelProvider6);
                MutableLiveData mutableLiveData = weatherViewModel.uiStateLiveData;
                String str = errorModelProvider6.getErrorModel().errorMessage;
                mutableLiveData.setValue(new ErrorState());
                // noInternet is set only for an UnknownHostException; any other failure shows just
                // the error state.
                if (errorModelProvider6.getErrorModel().exception instanceof UnknownHostException) {
                    Boolean boolTrue = Boolean.TRUE;
                    weatherViewModel.noInternet.setValue(boolTrue);
                }
                return unit;
            case 14: {
                // Keeps only forecasts later than now in the location's time zone
                long timeOfForecast = ((HourlyInfo) obj).getTimeOfForecast();
                // The Boolean returned here is the sequence filter's verdict. Calendar.after
                // compares instants, so the zone does not change which hours pass. Because after
                // is strict, an entry exactly at the current instant is dropped.
                TimeZone timeZone = TimeUtils.timeZoneOf(weatherViewModel.locationTimeZone);
                long forecastMillis = TimeUtils.toMillis(timeOfForecast);
                Calendar forecastCalendar = Calendar.getInstance(timeZone);
                forecastCalendar.setTimeInMillis(forecastMillis);
                return forecastCalendar.after(Calendar.getInstance(timeZone));
            }
            case 15: {
                HourlyInfo hourlyInfo = (HourlyInfo) obj;
                TempUnit selectedTempUnit = weatherViewModel.selectedTempUnit;
                String locationTimeZone = weatherViewModel.locationTimeZone;
                Intrinsics.checkNotNullParameter(hourlyInfo, "<this>");
                Intrinsics.checkNotNullParameter(selectedTempUnit, "selectedTempUnit");
                long timeOfForecast = hourlyInfo.getTimeOfForecast();
                Date date = new Date(TimeUtils.toMillis(timeOfForecast));
                // Formatted in the location's zone with the pattern "h aa", then upper-cased with
                // Locale.ROOT so that device-locale case rules cannot alter the label.
                String hourLabel = TimeUtils.format(locationTimeZone, "h aa", hourlyInfo.getTimeOfForecast()).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(hourLabel, "toUpperCase(...)");
                // Every source temperature is wrapped as imperial regardless of selectedTempUnit.
                // Each one is kept both as-is and after convert(), and selectedTempUnit is passed
                // to the model alongside both.
                TempUnit imperial = TempUnit.UNIT_IMPERIAL;
                Temperature minTemperature = new Temperature(hourlyInfo.getMain().getTempMin(), imperial);
                Temperature convertedMinTemperature = new Temperature(hourlyInfo.getMain().getTempMin(), imperial).convert();
                Temperature maxTemperature = new Temperature(hourlyInfo.getMain().getTempMax(), imperial);
                Temperature convertedMaxTemperature = new Temperature(hourlyInfo.getMain().getTempMax(), imperial).convert();
                // An empty weather list gives the default drawable; otherwise the first entry's
                // icon is used.
                int iconRes = !((Collection) hourlyInfo.getWeatherList()).isEmpty()
                        ? WeatherIconMapper.getWeatherIconInfo((Weather) hourlyInfo.getWeatherList().get(0), null).iconRes : defaultIcon;
                Temperature feelsLike = new Temperature(hourlyInfo.getMain().getFeelsLike(), imperial);
                Temperature convertedFeelsLike = new Temperature(hourlyInfo.getMain().getFeelsLike(), imperial).convert();
                Temperature temperature = new Temperature(hourlyInfo.getMain().getTemperature(), imperial);
                Temperature convertedTemperature = new Temperature(hourlyInfo.getMain().getTemperature(), imperial).convert();
                return new HourlyUiModel(date, hourLabel, convertedMinTemperature, minTemperature, convertedMaxTemperature, maxTemperature, iconRes, selectedTempUnit, feelsLike, convertedFeelsLike, temperature, convertedTemperature);
            }
            case 16:
                LastLocation lastLocation3 = (LastLocation) obj;
                Logger.log("widget_error", "getSavedLocation called " + lastLocation3);
                // Unlike kinds 0 and 10, the location is not saved again, only stored before the
                // refresh.
                weatherViewModel.lastLocation = lastLocation3;
                weatherViewModel.refreshWeather();
                return unit;
            default: {
                DailyInfo dailyInfo = (DailyInfo) obj;
                // The label comes from a string resource, and the value is the raw humidity number
                // as text.
                String humidityLabel = weatherViewModel.context.getString(2132017867);
                Intrinsics.checkNotNullExpressionValue(humidityLabel, "getString(...)");
                String humidityValue = String.valueOf(dailyInfo.getHumidity());
                HumidityUiModel humidityUiModel = new HumidityUiModel(humidityLabel, humidityValue);
                TempUnit selectedTempUnit = weatherViewModel.selectedTempUnit;
                String locationTimeZone = weatherViewModel.locationTimeZone;
                Intrinsics.checkNotNullParameter(selectedTempUnit, "selectedTempUnit");
                long timeOfForecast = dailyInfo.getTimeOfForecast();
                TimeZone timeZone = TimeUtils.timeZoneOf(locationTimeZone);
                long forecastMillis = TimeUtils.toMillis(timeOfForecast);
                Calendar forecastCalendar = Calendar.getInstance(timeZone);
                forecastCalendar.setTimeInMillis(forecastMillis);
                Calendar nowCalendar = Calendar.getInstance(timeZone);
                String dayLabel;
                // Today and Tomorrow are chosen only when both dates fall in the same calendar
                // year in the location's zone. The offset is the forecast's day of year minus
                // today's: 0 gives Today, 1 gives Tomorrow, and anything else, including
                // negatives, gets the weekday name. For example, now on day 365 and a forecast on
                // day 1 of the next year fails the year check and gets its weekday name.
                resolveDay: {
                    if (nowCalendar.get(Calendar.YEAR) == forecastCalendar.get(Calendar.YEAR)) {
                        int dayOffset = forecastCalendar.get(Calendar.DAY_OF_YEAR) - nowCalendar.get(Calendar.DAY_OF_YEAR);
                        if (dayOffset == 0) {
                            dayLabel = "Today";
                            break resolveDay;
                        }
                        if (dayOffset == 1) {
                            dayLabel = "Tomorrow";
                            break resolveDay;
                        }
                    }
                    // Otherwise show the weekday name
                    Locale locale = Locale.getDefault();
                    // The device's default locale supplies the language, but the location's zone
                    // is set so the weekday agrees with the day check above.
                    DateFormat dayFormat = new SimpleDateFormat("EEEE", locale);
                    dayFormat.setTimeZone(timeZone);
                    dayLabel = dayFormat.format(new Date(forecastMillis));
                    Intrinsics.checkNotNullExpressionValue(dayLabel, "format(...)");
                }
                int iconRes = !((Collection) dailyInfo.getWeatherList()).isEmpty()
                        ? WeatherIconMapper.getWeatherIconInfo((Weather) dailyInfo.getWeatherList().get(0), null).iconRes : defaultIcon;
                // The capitalized text of the first weather entry, or an empty string when there
                // is none.
                String description = !((Collection) dailyInfo.getWeatherList()).isEmpty()
                        ? StringHelpers.capitalize(((Weather) dailyInfo.getWeatherList().get(0)).getDescription()) : "";
                TempUnit imperial = TempUnit.UNIT_IMPERIAL;
                Temperature minTemperature = new Temperature(dailyInfo.getTemp().getMin(), imperial);
                Temperature convertedMinTemperature = new Temperature(dailyInfo.getTemp().getMin(), imperial).convert();
                Temperature maxTemperature = new Temperature(dailyInfo.getTemp().getMax(), imperial);
                Temperature convertedMaxTemperature = new Temperature(dailyInfo.getTemp().getMax(), imperial).convert();
                // Temperatures follow the same imperial as-is and converted pairing as kind 15,
                // but here each as-is value comes before its converted one in the DailyUiModel
                // arguments.
                return new DailyUiModel(dayLabel, description, iconRes, minTemperature, convertedMinTemperature, maxTemperature, convertedMaxTemperature, dailyInfo, humidityUiModel, false, selectedTempUnit);
            }
        }
    }
}
