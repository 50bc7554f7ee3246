/*
 * Creates a new Paint set to the stored color on every invoke call.
 */
package cytevo

import android.graphics.Paint

import app.callbacks3.NoArgAction

class ColorPaintProvider(private val color: Int) : NoArgAction {
    override fun invoke(): Any {
        val paint = Paint()
        paint.color = color
        return paint
    }
}
