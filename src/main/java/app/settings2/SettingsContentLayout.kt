package app.settings2

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar

/** A settings screen's frame: its toolbar (the screen's action bar) over the content frame. */
class SettingsContentLayout(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
        addView(Toolbar(context).apply { id = R.id.toolbar }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(FrameLayout(context).apply { id = android.R.id.content }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }
}
