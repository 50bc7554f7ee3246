/*
 * Holds one text size option, its dimension resource and an observable selected flag for data
 * binding.
 */
package com.welrovan.android.teltavo.presentation.models

import androidx.annotation.DimenRes
import androidx.annotation.Keep
import androidx.databinding.ObservableBoolean

@Keep
data class TextSizeUIModel(
    val id: Int,
    val title: String = "",
    @DimenRes val textSize: Int
) {
    val selected = ObservableBoolean(false)

    companion object
}
