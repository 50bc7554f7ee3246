package utils

import android.view.View
import app.search3.ViewUtils

/** Shows the view. */
fun View.show() = ViewUtils.show(this)

/** Hides the view; it takes no room in the layout. */
fun View.hide() = ViewUtils.hide(this)

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() = ViewUtils.showKeyboard(this)

fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)
