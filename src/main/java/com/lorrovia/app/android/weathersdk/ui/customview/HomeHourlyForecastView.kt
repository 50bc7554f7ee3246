/*
 * Rebuilds a horizontal strip of cells from the items given: each call drops the old cells and
 * adds one per HourlyUiModel, skipping any other type.
 */
package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import model.HourlyUiModel

/** The hourly section: one cell per hour, its time over its temperature and icon. */
class HomeHourlyForecastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    fun setData(items: List<*>) {
        removeAllViews()
        for (item in items.filterIsInstance<HourlyUiModel>()) {
            addView(TextView(context).apply {
                // The newline puts the hour label above the temperature, and the icon goes below
                // both.
                text = "${item.hourLabel}\n${item.shownTemperature().format()}"
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, item.iconRes)
            })
        }
    }
}
