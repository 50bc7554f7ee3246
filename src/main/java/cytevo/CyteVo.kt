/*
 * Hands out a new Paint on each call through two shared instances: plainFactory yields a default
 * Paint, and clearFactory one with the CLEAR transfer mode, which erases whatever it draws over.
 */
package cytevo

import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

import app.callbacks3.NoArgAction

class CyteVo private constructor(private val mode: Int) : NoArgAction {
    operator override fun invoke(): Any {
        // Any mode other than MODE_PLAIN gets the clearing paint.
        when (mode) {
            MODE_PLAIN -> return Paint()
            else -> {
                val paint = Paint()
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                return paint
            }
        }
    }

    companion object {
        private val MODE_PLAIN: Int = 0
        private val MODE_CLEAR: Int = 1

        @JvmField
		val plainFactory: CyteVo = CyteVo(MODE_PLAIN)

        @JvmField
		val clearFactory: CyteVo = CyteVo(MODE_CLEAR)

    }
}
