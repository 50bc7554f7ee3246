package com.lorrovia.app.android.weathersdk.domain.models

/**
 * One air-quality reading: the index (1 good to 5 very poor) and the pollutant concentrations in
 * micrograms per cubic metre.
 */
data class AirPollutionData(
    val main: AirMain,
    val components: Components,
) {
    data class AirMain(val aqi: Int)

    data class Components(val pm2_5: Double)
}
