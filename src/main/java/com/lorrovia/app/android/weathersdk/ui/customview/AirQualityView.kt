/*
 * Draws a horizontal bar: a light grey track over the whole view, then a coloured fill from the
 * left. The fill's width follows the stored index and its colour follows the stored category;
 * setAirQuality only stores the two values that onDraw reads.
 */
package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The air-quality bar: filled up to the index (of 500), in the colour of its category (1 good,
 * green, to 5 very poor, purple).
 */
class AirQualityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var category = 0
        private set
    var aqi = 0
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setAirQuality(category: Int, aqi: Int) {
        this.category = category
        this.aqi = aqi
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = Color.LTGRAY
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        // Category 1 picks the first colour; 0 or below clamps to it, and 6 or above clamps to the
        // last.
        paint.color = COLORS[(category - 1).coerceIn(0, COLORS.size - 1)]
        // The fill width is the index over 500, clamped: 250 fills half the width, 600 fills all
        // of it, and a negative index fills nothing.
        canvas.drawRect(0f, 0f, width * (aqi.coerceIn(0, 500) / 500f), height.toFloat(), paint)
    }

    companion object {
        private val COLORS = intArrayOf(
            Color.rgb(0, 153, 102), Color.rgb(255, 222, 51), Color.rgb(255, 153, 51),
            Color.rgb(204, 0, 51), Color.rgb(102, 0, 153),
        )
    }
}
