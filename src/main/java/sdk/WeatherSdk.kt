package sdk

import app.analytics.SurveyUtils

/**
 * The weather part's link to its host app: the communicator tracks events, shows ads and
 * handles widget taps. The host sets it when it starts.
 */
object WeatherSdk {
    @JvmField
    var communicator: SurveyUtils? = null
}
