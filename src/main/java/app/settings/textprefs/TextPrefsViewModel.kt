package app.settings.textprefs

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.ui.model.TextFontUIModel
import app.ui.style.TextFont

/** The reader's font picker: the fonts offered and the one chosen. */
class TextPrefsViewModel : BaseViewModel() {
    @JvmField
    var selectedFont = TextFontUIModel(TextFont.RW.id, TextFont.RW.title, TextFont.RW.textFont)
    val fontList = MutableLiveData<List<TextFontUIModel>>()
    val uiState = fontList
    @JvmField
    var fontsById: Map<Int, TextFontUIModel> = emptyMap()

    override fun reload() {}
}
