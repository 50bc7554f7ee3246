/*
 * Moshi model for a default book position, made of book, chapter, verse and verse total. With the
 * title and abbreviation of a chosen VersionPrefModel, it maps into either a ListenModel or a
 * ReaderModel.
 */
package com.welrovan.android.teltavo.data.models

import com.squareup.moshi.Json as q_2
import androidx.annotation.Keep
import com.welrovan.android.teltavo.domain.preferences.VersionPrefModel
import com.welrovan.android.teltavo.presentation.models.ListenModel
import com.welrovan.android.teltavo.presentation.models.ReaderModel

@Keep
data class BibleDefaultBook(
    @q_2(name = "bookId") val bookId: Int,
    @q_2(name = "bookName") val bookName: String,
    @q_2(name = "chapterNumber") val chapterNumber: Int,
    @q_2(name = "verseNumber") val verseNumber: Int,
    @q_2(name = "totalVerses") val totalVerses: Int
){
    /**
     * Carries no verse: only bookId, bookName as bookTitle and chapterNumber as chapterId pass
     * through, beside the version fields.
     */
    fun toListenModel(versionPrefModel: VersionPrefModel): ListenModel {
        return ListenModel(
            bookId = bookId,
            bookTitle = bookName,
            chapterId = chapterNumber,
            versionTitle = versionPrefModel.title,
            abbreviation = versionPrefModel.abbreviation
        )
    }

    /**
     * Same fields as toListenModel, plus verseNumber passed as verseId.
     */
    fun toReaderModel(versionPrefModel: VersionPrefModel): ReaderModel {
        return ReaderModel(
            bookId = bookId,
            bookTitle = bookName,
            chapterId =  chapterNumber,
            verseId = verseNumber,
            versionTitle = versionPrefModel.title,
            abbreviation = versionPrefModel.abbreviation
        )
    }
}
