package core

import android.view.View

/** Shows the view. */
fun View.makeVisible() {
    visibility = View.VISIBLE
}
