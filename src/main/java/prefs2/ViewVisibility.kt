package prefs2

import android.view.View
import app.search3.ViewUtils

/** Shows the view. */
fun View.show() = ViewUtils.show(this)

/** Hides the view; it takes no room in the layout. */
fun View.hide() = ViewUtils.hide(this)

fun View.visible() = ViewUtils.visible(this)

fun View.gone() = ViewUtils.gone(this)
