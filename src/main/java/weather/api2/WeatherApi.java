package weather.api2;

import Ae.f_2;
import Ae.u_2;

import com.kwabenaberko.openweathermaplib.models.currentweather.CurrentWeather;

import java.util.Map;

import we.i_2;

// Current weather endpoint; the query parameters are passed through as given.
public interface WeatherApi {

    /**
     * Declared exactly like getCurrentWeather: same path and the same parameter map, passed
     * through unchanged.
     */
    @f_2("/data/2.5/weather")
    i_2<CurrentWeather> getCurrentWeather(@u_2 Map<String, String> params);

    @f_2("/data/2.5/weather")
    i_2<CurrentWeather> getCurrentWeatherAlt(@u_2 Map<String, String> params);
}
