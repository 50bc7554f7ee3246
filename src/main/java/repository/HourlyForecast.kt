package repository

/** The store of the last location the weather was shown for. */
interface HourlyForecast
