package app.ui.style

import com.welrovan.android.teltavo.R

/** The reader's text sizes: list position, name shown in the settings, and dimension resource. */
enum class TextSize(val id: Int, val title: String, val textSize: Int) {
    SP_14(0, "14", R.dimen.reader_text_size_14),
    SP_16(1, "16", R.dimen.reader_text_size_16),
    SP_18(2, "18", R.dimen.reader_text_size_18),
    SP_21(3, "21", R.dimen.reader_text_size_21),
    SP_24(4, "24", R.dimen.reader_text_size_24)
}
