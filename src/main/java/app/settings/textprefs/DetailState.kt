/*
 * Holds the text settings screen's state: selectedFont is written and currentFont read, textSizes
 * is also exposed as uiState, and reload() loads nothing, so callers fill these values.
 */
package app.settings.textprefs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.ui.model.TextFontUIModel
import app.ui.style.TextSize
import com.welrovan.android.teltavo.presentation.models.TextSizeUIModel

/** The reader's text settings screen: the chosen font and the text sizes offered and chosen. */
class DetailState : BaseViewModel() {
    val selectedFont = MutableLiveData<TextFontUIModel>()
    /**
     * Same object as selectedFont, typed as LiveData so observers cannot set it.
     */
    val currentFont: LiveData<TextFontUIModel> = selectedFont
    @JvmField
    var selectedTextSize = TextSizeUIModel(TextSize.SP_18.id, TextSize.SP_18.title, TextSize.SP_18.textSize)
    val textSizes = MutableLiveData<List<TextSizeUIModel>>()
    val uiState = textSizes
    @JvmField
    var textSizeById: Map<Int, TextSizeUIModel> = emptyMap()

    override fun reload() {}
}
