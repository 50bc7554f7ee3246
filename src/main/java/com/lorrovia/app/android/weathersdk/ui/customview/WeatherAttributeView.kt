/*
 * Inflates its own layout into itself at construction, so the three text views exist before
 * setAttribute fills them by id on each call.
 */
package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.android.launcher3.R

/** One attribute of the current weather: its title, its value and the value's unit. */
class WeatherAttributeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.weather_attribute_view, this, true)
    }

    /**
     * The unit is shown apart from the value; WeatherInfoView passes an empty unit for the
     * feels-like row, where none applies.
     */
    fun setAttribute(title: String, value: String, unit: String) {
        findViewById<TextView>(R.id.attribute_title).text = title
        findViewById<TextView>(R.id.attribute_value).text = value
        findViewById<TextView>(R.id.attribute_unit).text = unit
    }

    companion object {
        @JvmField
        val viewType = 0
    }
}
