// Stand-in for the OpenWeatherMap client's CurrentWeather model, which no registry serves: the
// answer of /data/2.5/weather as the program's Retrofit WeatherApi declares it. The program reads
// none of its fields, so it declares none; Gson fills what is declared and skips the rest.
package com.kwabenaberko.openweathermaplib.models.currentweather;

public class CurrentWeather {
}
