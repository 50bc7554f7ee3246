package forecast

import params.CacheValue

/** One section of the weather screen, as cached and as handed to the screen in a list. */
interface WeatherListItem : CacheValue
