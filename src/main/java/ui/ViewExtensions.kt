package ui

import android.view.View
import app.search3.ViewUtils

fun View.hideView() = ViewUtils.hide(this)

fun View.showView() = ViewUtils.show(this)

fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)

/** Puts the launcher font of the text style on this view (app.ui.ThemeUtils.applyStyleToTextView). */
fun android.widget.TextView.applyStyleToTextView(style: Int) = app.ui.ThemeUtils.applyStyleToTextView(this, style)

/** Tints the image's drawable (app.ui.ThemeUtils.tintImage). */
fun android.widget.ImageView.tintImage(color: Int) = app.ui.ThemeUtils.tintImage(this, color)
