package app.ui.style

import com.welrovan.android.teltavo.R

/** The reader's fonts: list position, name shown in the settings, and font resource. */
enum class TextFont(val id: Int, val title: String, val textFont: Int) {
    RW(0, "RW", R.font.rw_regular)
}
