/*
 * Holds the weather info activity it was given and declares no members beyond that field and its
 * constructor.
 */
package app.weather.ui;

import listeners.WeatherInfoCallback;

import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity;

public final class WeatherInfoListener implements WeatherInfoCallback {

    public final WeatherInfoActivity activity;

    public WeatherInfoListener(WeatherInfoActivity activity) {
        this.activity = activity;
    }
}
