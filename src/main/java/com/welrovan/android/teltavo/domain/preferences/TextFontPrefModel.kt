/*
 * Stores a chosen text font (an id, a title and a font resource id) as a Moshi-serialised
 * preference and maps it to the UI model.
 */
package com.welrovan.android.teltavo.domain.preferences

import com.squareup.moshi.Json as PrefKey
import androidx.annotation.FontRes
import androidx.annotation.Keep
import app.ui.model.TextFontUIModel

@Keep
data class TextFontPrefModel(
    @PrefKey(name = "id") val id: Int,
    @PrefKey(name = "title") val title: String = "",
    @PrefKey(name = "textFont") @FontRes val textFont: Int
) {
    /**
     * Copies id, title and textFont across by position.
     */
    fun toUiModel(): TextFontUIModel {
        return TextFontUIModel(id, title, textFont)
    }
}
