/*
 * Fills a card inflated from its layout whenever weatherInfo is assigned: the setter stores the
 * value and show() writes every field from it. The unit system decides how temperatures are
 * formatted, and which wind and feels-like values and units are used. Tapping the card flips the
 * attribute block between shown and hidden.
 */
package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.android.launcher3.R
import listeners.WeatherInfoCallback
import weathermodels.CurrentWeather2
import weathermodels.TempUnit

/**
 * The current-weather card: temperature and condition with its icon, the day's high and low, when
 * it was updated, and wind, humidity, clouds and feels-like. A tap opens or closes the details.
 * Temperatures and wind follow the weather's unit (°F and mph, or °C and m/s).
 */
class WeatherInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var listener: WeatherInfoCallback? = null

    /** The weather shown; null empties the card. */
    var weatherInfo: CurrentWeather2? = null
        set(value) {
            field = value
            show(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.weather_info_view, this, true)
        // Any state other than VISIBLE, INVISIBLE included, turns the block visible; VISIBLE turns
        // it GONE.
        setOnClickListener {
            val details = findViewById<View>(R.id.weather_attributes)
            details.visibility = if (details.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    fun setListener(listener: WeatherInfoCallback) {
        this.listener = listener
    }

    private fun text(id: Int, value: String) {
        findViewById<TextView>(id).text = value
    }

    private fun show(info: CurrentWeather2?) {
        val imperial = info?.unitSystem == TempUnit.UNIT_IMPERIAL
        // A null weather counts as not imperial. A missing temperature gives an empty string; with
        // imperial units the value goes through convert() before format().
        fun shown(celsius: weathermodels.Temperature?) =
            celsius?.let { if (imperial) it.convert().format() else it.format() } ?: ""
        text(R.id.info_temperature, if (info == null) "" else shown(info.temperature))
        text(R.id.info_condition, info?.description ?: "")
        text(R.id.info_high, shown(info?.maxTemperature))
        text(R.id.info_low, shown(info?.minTemperature))
        text(R.id.info_updated, info?.updatedAt ?: "")
        // A resource id of 0 clears the icon, which is what a null weather or a null card gives.
        findViewById<ImageView>(R.id.info_icon_first).setImageResource(info?.cardData?.iconRes ?: 0)
        // With no weather the method stops here, so the four attribute rows keep whatever they
        // last showed.
        if (info == null) return
        // Imperial shows windSpeed in mph; otherwise it shows windSpeedScaled in m/s.
        findViewById<WeatherAttributeView>(R.id.weather_attribute_first).setAttribute(
            context.getString(R.string.weather_wind),
            if (imperial) info.windSpeed else info.windSpeedScaled,
            if (imperial) "mph" else "m/s",
        )
        findViewById<WeatherAttributeView>(R.id.weather_attribute_second)
            .setAttribute(context.getString(R.string.weather_humidity), info.humidity, "%")
        findViewById<WeatherAttributeView>(R.id.weather_attribute_third)
            .setAttribute(context.getString(R.string.weather_clouds), info.cloudiness, "%")
        // The feels-like row has no unit text; the imperial case uses feelsLike, the other uses
        // feelsLikeConverted.
        findViewById<WeatherAttributeView>(R.id.weather_attribute_fourth).setAttribute(
            context.getString(R.string.weather_feels_like),
            if (imperial) info.feelsLike else info.feelsLikeConverted,
            "",
        )
    }

    companion object {
        @JvmField
        val viewType = 0
    }
}
