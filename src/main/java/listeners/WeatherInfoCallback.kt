package listeners

/**
 * Hears the current-weather card (WeatherInfoView). Taps on the card are the card's own (its
 * details open and close in place), so nothing is required of a listener.
 */
interface WeatherInfoCallback
