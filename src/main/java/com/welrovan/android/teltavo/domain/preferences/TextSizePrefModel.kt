/*
 * Stores a chosen text size (an id, a title and a dimension resource id) as a Moshi-serialised
 * preference and maps it to a UI model.
 */
package com.welrovan.android.teltavo.domain.preferences

import com.squareup.moshi.Json as PrefKey
import androidx.annotation.DimenRes
import androidx.annotation.Keep
import com.welrovan.android.teltavo.presentation.models.TextSizeUIModel

@Keep
data class TextSizePrefModel(
    @PrefKey(name = "id") val id: Int,
    @PrefKey(name = "title") val title: String = "",
    @PrefKey(name = "textSize") @DimenRes val textSize: Int
) {
    /**
     * Passes id, title and textSize by position, in that order.
     */
    fun toUiModel(): TextSizeUIModel {
        return TextSizeUIModel(id, title, textSize)
    }
}
