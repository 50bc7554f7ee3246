/*
 * Receives the outcome of a current-weather lookup: the parsed result or the error.
 */
package app.weather4;

import com.kwabenaberko.openweathermaplib.models.currentweather.CurrentWeather;

public interface WeatherCallback {
    void onSuccess(CurrentWeather currentWeather);
    void onFailure(Throwable throwable);
}
