/*
 * Rebuilds a vertical list of text rows from the items given: each call drops the old rows and
 * adds one row per DailyUiModel, ignoring items of any other type.
 */
package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import model.DailyUiModel

/** The daily section: one row per day with its icon, condition, low and high. */
class HomeDailyForecastView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun setData(items: List<*>) {
        removeAllViews()
        for (item in items.filterIsInstance<DailyUiModel>()) {
            addView(TextView(context).apply {
                text = "${item.dayLabel}  ${item.description}  ${item.shownMin().format()} / ${item.shownMax().format()}"
                // The icon sits left of the row's text; an iconRes of 0 leaves the row without
                // one.
                setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0)
            })
        }
    }
}
