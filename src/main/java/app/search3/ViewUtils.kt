package app.search3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView

/** Small view helpers: visibility, soft keyboard, status bar and drawables. */
object ViewUtils {
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun visible(view: View) = show(view)

    /** Hidden views take no room in the layout. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun gone(view: View) = hide(view)

    @JvmStatic
    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    /** Lays the view out again, after its content or background changed. */
    @JvmStatic
    fun applyLayout(view: View) = view.requestLayout()

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun resetScroll(recyclerView: RecyclerView) = recyclerView.scrollToPosition(0)

    /** Dark status bar icons on a light background when light is true. */
    @JvmStatic
    fun setStatusBarLight(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = light
    }

    @JvmStatic
    fun toBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()
}
