package com.lorrovia.app.android.weathersdk.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The day's arc from sunrise (minMillis) to sunset (maxMillis) with the sun at displayMillis;
 * computeArc() turns the times into the share of the arc to draw.
 */
class SunMoonArcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var minMillis = 0L
    var maxMillis = 0L
    var currentMillis = 0L
    var displayMillis = 0L

    /** How far the sun is along the arc, 0 at sunrise to 1 at sunset. */
    var progress = 0f
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    fun computeArc() {
        val span = maxMillis - minMillis
        progress = if (span <= 0) 0f else ((displayMillis - minMillis).toFloat() / span).coerceIn(0f, 1f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val oval = RectF(0f, 0f, width.toFloat(), height * 2f)
        paint.style = Paint.Style.STROKE
        paint.color = Color.GRAY
        canvas.drawArc(oval, 180f, 180f, false, paint)
        paint.color = Color.rgb(255, 193, 7)
        canvas.drawArc(oval, 180f, 180f * progress, false, paint)
    }
}
