/*
 * Draws a wallpaper drawable behind the view's normal image content and sizes the view to the
 * screen's aspect ratio. The drawable is loaded once in init. onMeasure fixes the width and
 * rebuilds a scale matrix from the measured size. draw applies that matrix, paints the drawable,
 * and then lets the image draw on top.
 */
package ch.android.launcher.wallpaper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import context.WallpaperDrawableProvider

class WallpaperBackgroundImageView(context: Context, attrs: AttributeSet?) :
        AppCompatImageView(context, attrs) {
    private val backgroundDrawable: Drawable
    private val matrix = Matrix()

    /**
     * setMatrix replaces the canvas matrix rather than combining with it, so save and restore
     * bring the previous matrix back before super.draw paints the image.
     */
    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.setMatrix(matrix)
        val backgroundDrawable = backgroundDrawable
        backgroundDrawable.setBounds(0, 0, backgroundDrawable.intrinsicWidth, backgroundDrawable.intrinsicHeight)
        backgroundDrawable.draw(canvas)
        canvas.restore()
        super.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val displayMetrics = resources.displayMetrics
        val screenAspectRatio = displayMetrics.heightPixels.toFloat() / displayMetrics.widthPixels.toFloat()
        // Width is the height divided by the screen's height/width ratio: a 1080x2400 screen gives
        // a ratio of 2.222, so a view 1200 px tall becomes 540 px wide.
        val desiredWidth = (measuredHeight / screenAspectRatio).toInt()
        setMeasuredDimension(desiredWidth, measuredHeight)
        matrix.reset()

        val intrinsicWidth = backgroundDrawable.intrinsicWidth
        val intrinsicHeight = backgroundDrawable.intrinsicHeight
        // Taking the larger ratio makes the drawable cover the whole view, anchored at the
        // top-left: a 1440x2560 drawable in a 540x1200 view gives max(0.375, 0.46875) and is drawn
        // at 675x1200. A non-positive intrinsic size leaves the matrix at identity.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            val scale = Math.max(
                measuredWidth.toFloat() / intrinsicWidth.toFloat(),
                measuredHeight.toFloat() / intrinsicHeight.toFloat()
            )
            matrix.setScale(scale, scale)
        }
    }

    init {
        this.backgroundDrawable = (WallpaperDrawableProvider.INSTANCE.getInstance(context) as WallpaperDrawableProvider).loadDrawable()
    }
}
