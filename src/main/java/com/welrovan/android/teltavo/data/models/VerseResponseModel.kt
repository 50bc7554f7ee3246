/*
 * Holds one verse read from the compact JSON keys b, c and v (book, chapter, verse) and t (text).
 * It maps the verse to a UI model or a stored entity. The index field is mutable, defaults to 0,
 * and every mapping copies it through.
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import bookmarks.VerseEntity
import androidx.annotation.Keep
import app.ui.model.VerseUIModel
import java.io.Serializable

@Keep
data class VerseResponseModel(
    @q_2(name = "id")val verseId: Int,
    @q_2(name = "b") val book: Int,
    @q_2(name = "c") val chapter: Int,
    @q_2(name = "v") val verse: Int,
    @q_2(name = "t") val text: String,
    var index: Int = 0
): Serializable {

    /**
     * Book and verse numbers become strings, selection is false, color is fixed at #FCE4DB, and an
     * empty string fills the slot that the other overload fills with notes.
     */
    fun toDomain(): VerseUIModel {
        return VerseUIModel(
            verseId, text, "",
            book.toString(),
            chapter,
            verse.toString(),
            index, false, "#FCE4DB", null, null,
            null,
            "", null, 0
        )
    }
    fun toDomain(isSelected:Boolean,color:String,notes:String?,timeStamp:Long?): VerseUIModel {
        return VerseUIModel(
            verseId, text, "",
            book.toString(),
            chapter,
            verse.toString(),
            index,
            isSelected,
            color, null, null,
            timeStamp,
            notes, null, 0
        )
    }
    /**
     * The server id goes into verseRefId, verseId is passed as 0, and readerId comes from the
     * caller.
     */
    fun toEntity(readerId:String): VerseEntity{
        return VerseEntity(
            verseRefId = verseId,
            book = book,
            chapter = chapter,
            verseNum = verse,
            text = text,
            index = index,
            readerId = readerId,
            verseId = 0
        )
    }
}
