package ui

import android.view.View
import app.search3.ViewUtils

fun View.hideView() = ViewUtils.hide(this)

fun View.showView() = ViewUtils.show(this)

fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)
