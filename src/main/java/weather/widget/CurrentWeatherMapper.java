/*
 * Coroutine body that turns raw current-weather data into a CurrentWeather2 display model, or
 * returns null when no data was given. It takes the context, the selected temperature unit and the
 * last address from the view model. From these and the data it derives the icon, both
 * temperatures, the description, an "updated at" string from the current clock, the wind values,
 * humidity, cloudiness and the feels-like texts. It never suspends; the model is the coroutine's
 * result.
 */
package weather.widget;

import android.content.Context;

import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData;
import com.lorrovia.app.android.weathersdk.domain.models.Weather;
import com.bumptech.glide.StringHelpers;

import app.callbacks3.BinaryAction;
import app.weather3.WeatherIconMapper;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin2.RuntimeHelpers;
import kotlinx.coroutines.CoroutineScope;
import timeutil.TimeZoneProvider;
import icons.WeatherIconInfo;
import weathermodels.CurrentWeather2;
import weathermodels.TempUnit;
import weathermodels.Temperature;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public final class CurrentWeatherMapper extends SuspendLambda implements BinaryAction {
    public final CurrentWeatherData weatherData;
    public final WeatherViewModel viewModel;

    public CurrentWeatherMapper(CurrentWeatherData weatherData, WeatherViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.weatherData = weatherData;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CurrentWeatherMapper(this.weatherData, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrentWeatherMapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(result);
        CurrentWeatherData weatherData = this.weatherData;
        CurrentWeather2 currentWeather2;
        if (weatherData != null) {
            WeatherViewModel viewModel = this.viewModel;
            Context context = viewModel.context;
            TempUnit unitSystem = viewModel.selectedTempUnit;
            String address = viewModel.lastLocation.getAddress();
            String amPm = "";
            // The address falls back to "", so the location name is never null.
            String locationName = address == null ? "" : address;
            RuntimeHelpers.checkNotNullParameter(context, "context");
            RuntimeHelpers.checkNotNullParameter(unitSystem, "selectedTempUnit");
            // Without a weather entry the card has no icon, as it has no description.
            WeatherIconInfo cardData = !((Collection) weatherData.getWeather()).isEmpty()
                    ? WeatherIconMapper.getWeatherIconInfo((Weather) weatherData.getWeather().get(0), weatherData.getSys()) : new WeatherIconInfo();
            double temperature = weatherData.getMain().getTemperature();
            TempUnit imperial;
            // The raw temperature is treated as imperial. Both the unconverted value and its
            // convert() result go into the model.
            Temperature imperialTemperature = new Temperature(temperature, imperial = TempUnit.UNIT_IMPERIAL);
            double temperature1 = weatherData.getMain().getTemperature();
            Temperature convertedTemperature = new Temperature(temperature1, imperial).convert();
            // Capitalizes the first entry's description; an empty weather list gives "".
            String description = !((Collection) weatherData.getWeather()).isEmpty()
                    ? StringHelpers.capitalize(((Weather) weatherData.getWeather().get(0)).getDescription()) : "";
            Locale locale;
            // Every formatter uses English, so the am/pm marker stays in English. Each takes its
            // zone from TimeZoneProvider rather than from the device default.
            DateFormat format24 = new SimpleDateFormat("HH:mm", locale = Locale.ENGLISH);
            DateFormat format12 = new SimpleDateFormat("hh:mm", locale);
            DateFormat formatAmPm = new SimpleDateFormat("a", locale);
            DateFormat formatZone = new SimpleDateFormat("z", locale);
            format24.setTimeZone(TimeZoneProvider.getTimeZone());
            format12.setTimeZone(TimeZoneProvider.getTimeZone());
            formatAmPm.setTimeZone(TimeZoneProvider.getTimeZone());
            formatZone.setTimeZone(TimeZoneProvider.getTimeZone());
            Date date = new Date();
            String time;
            // With the 24-hour setting, a time of 14:05 gives "14:05" and amPm stays "". Otherwise
            // it gives "02:05" and "PM".
            if (android.text.format.DateFormat.is24HourFormat(context)) {
                time = format24.format(date);
            } else {
                time = format12.format(date);
                amPm = formatAmPm.format(date);
            }
            String updatedAt = context.getString(2132018446, time, amPm);
            // The formatted time and marker fill a localized string resource, and the result is
            // checked as non-null.
            RuntimeHelpers.checkNotNullExpressionValue(updatedAt, "getString(...)");
            long timeOfForecast = weatherData.getTimeOfForecast();
            // Wind speed from m/s to mph, one decimal below 1
            double windMph = weatherData.getWind().getSpeed() * 2.23694;
            // For example, 0.3 m/s is 0.671 mph and is shown as "0.7"; 5 m/s is 11.18 mph and is
            // shown as "11".
            String windSpeed = windMph < 1.0 ? String.valueOf(RuntimeHelpers.roundToInt(windMph * 10) / 10.0) : String.valueOf(RuntimeHelpers.roundToInt(windMph));
            double windMph1 = weatherData.getWind().getSpeed() * 2.23694;
            // The rounded mph value is multiplied by 0.277778 and rounded again; for example, 11
            // mph gives "3".
            String windSpeedScaled = String.valueOf(RuntimeHelpers.roundToInt((windMph1 < 1.0 ? RuntimeHelpers.roundToInt(windMph1 * 10) / 10 : RuntimeHelpers.roundToInt(windMph1)) * 0.277778));
            String humidity = String.valueOf(weatherData.getMain().getHumidity());
            String cloudiness = String.valueOf(weatherData.getClouds().getAll());
            // Feels-like is rounded to a whole number with a degree sign, so 71.6 gives "72°". The
            // converted text goes through Temperature as an imperial value.
            String feelsLike = RuntimeHelpers.roundToInt(weatherData.getMain().getFeelsLike()) + "\u00b0";
            double feelsLikeValue = weatherData.getMain().getFeelsLike();
            String feelsLikeConverted = new Temperature(feelsLikeValue, imperial).convert().format();
            currentWeather2 = new CurrentWeather2(cardData, convertedTemperature, imperialTemperature, description, updatedAt, windSpeed, windSpeedScaled, humidity, cloudiness, feelsLike, feelsLikeConverted, timeOfForecast, unitSystem, locationName);
        } else {
            // Null input gives a null model rather than an exception.
            currentWeather2 = null;
        }
        return currentWeather2;
    }
}
