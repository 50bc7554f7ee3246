package weather.api2;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import com.kwabenaberko.openweathermaplib.models.currentweather.CurrentWeather;

import java.util.Map;

import retrofit2.Call;

// Current weather endpoint; the query parameters are passed through as given.
public interface WeatherApi {

    /**
     * Declared exactly like getCurrentWeather: same path and the same parameter map, passed
     * through unchanged.
     */
    @GET("/data/2.5/weather")
    Call<CurrentWeather> getCurrentWeather(@QueryMap Map<String, String> params);

    @GET("/data/2.5/weather")
    Call<CurrentWeather> getCurrentWeatherAlt(@QueryMap Map<String, String> params);
}
