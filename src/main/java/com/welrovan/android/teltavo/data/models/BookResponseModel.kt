package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep
import app.ui.model.BookItem

@Keep
data class BookResponseModel(
    @q_2(name = "b") val bookIndex: Int,
    @q_2(name = "n") val bookName: String,
    @q_2(name = "t") val t: String?,
    @q_2(name = "g") val g: Int?
) {
    /**
     * A null t becomes empty text, and isSelected comes from the caller rather than the JSON.
     */
    fun toDomain(isSelected: Boolean): BookItem {
        return BookItem(
            bookName = bookName,
            bookNumber = bookIndex,
            text = t.orEmpty(),
            isSelected = isSelected
        )
    }
}
