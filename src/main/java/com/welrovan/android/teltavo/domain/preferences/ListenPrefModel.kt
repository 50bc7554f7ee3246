/*
 * Stores the listening position (book, chapter and version) and two playback flags as a
 * Moshi-serialised preference. It converts that position either into the presentation-layer
 * ListenModel or into a ReaderPrefModel for reading.
 */
package com.welrovan.android.teltavo.domain.preferences

import com.squareup.moshi.Json as PrefKey
import androidx.annotation.Keep
import com.welrovan.android.teltavo.presentation.models.ListenModel

@Keep
data class ListenPrefModel(
    @PrefKey(name = "bookId") var bookId: Int,
    @PrefKey(name = "bookTitle") var bookTitle: String,
    @PrefKey(name = "chapterId") var chapterId: Int,
    @PrefKey(name = "versionTitle") var versionTitle: String,
    @PrefKey(name = "abbreviation") var abbreviation: String,
    @PrefKey(name = "isAutoPlayEnabled") var isAutoPlayEnabled: Boolean,
    @PrefKey(name = "shouldRefreshPlaylist") var shouldRefreshPlaylist: Boolean = false
) {

    /*Convert ListenPrefModel to ListenModel*/
    fun toBaseModel() = ListenModel(
        bookId,
        bookTitle,
        chapterId,
        versionTitle,
        abbreviation,
        shouldRefreshPlaylist = shouldRefreshPlaylist,
        isAutoPlayEnabled = isAutoPlayEnabled
    )

    /*Convert ListenPrefModel to ReaderPrefModel*/
    fun toReaderPrefModel(): ReaderPrefModel {
        // Listening has no verse, so the reader always starts at verse 1. Neither flag is passed,
        // so both take ReaderPrefModel's default of false, and converting back with
        // toListenPrefModel also gives false for both.
        return ReaderPrefModel(
            bookId = bookId,
            bookTitle = bookTitle,
            chapterId = chapterId,
            verseId = 1,
            versionTitle = versionTitle,
            abbreviation = abbreviation
        )
    }


}
