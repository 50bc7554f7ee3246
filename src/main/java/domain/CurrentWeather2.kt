package domain

/**
 * The weather data source the weather use cases are built on (WeatherRepository, which fetches
 * from the weather server and keeps the screen's cache).
 */
interface CurrentWeather2
