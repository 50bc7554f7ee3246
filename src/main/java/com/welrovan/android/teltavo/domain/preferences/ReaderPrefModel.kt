/*
 * Stores the reading position down to the verse, plus playback flags, as a Moshi-serialised
 * preference. toBaseModel feeds the presentation layer, and toListenPrefModel hands the position
 * to the listening side.
 */
package com.welrovan.android.teltavo.domain.preferences

import com.squareup.moshi.Json as PrefKey
import androidx.annotation.Keep
import com.welrovan.android.teltavo.presentation.models.ReaderModel

/**
 * Both flags default to false, which is the value they get when built by
 * ListenPrefModel.toReaderPrefModel.
 */
@Keep
data class ReaderPrefModel(
    @PrefKey(name = "bookId") var bookId: Int,
    @PrefKey(name = "bookTitle") var bookTitle: String,
    @PrefKey(name = "chapterId") var chapterId: Int,
    @PrefKey(name = "verseId") var verseId: Int,
    @PrefKey(name = "versionTitle") var versionTitle: String,
    @PrefKey(name = "abbreviation") var abbreviation: String,
    @PrefKey(name = "shouldRefreshPlaylist") var shouldRefreshPlaylist: Boolean = false,
    @PrefKey(name = "isAutoPlayEnabled") var isAutoPlayEnabled: Boolean = false
) {
    /**
     * The six position fields are passed by position, so their order must match ReaderModel's
     * constructor; only the flags are named.
     */
    fun toBaseModel() = ReaderModel(
        bookId, bookTitle, chapterId, verseId, versionTitle, abbreviation
        , shouldRefreshPlaylist = shouldRefreshPlaylist
        , isAutoPlayEnabled = isAutoPlayEnabled
    )

    /**
     * verseId is dropped, so a round trip through ListenPrefModel returns to verse 1. For example,
     * chapter 3 verse 17 comes back as chapter 3 verse 1, while both flags carry over.
     */
    fun toListenPrefModel(): ListenPrefModel {
        return ListenPrefModel(
            bookId = bookId,
            bookTitle = bookTitle,
            chapterId = chapterId,
            versionTitle = versionTitle,
            abbreviation = abbreviation,
            isAutoPlayEnabled = isAutoPlayEnabled,
            shouldRefreshPlaylist = shouldRefreshPlaylist
        )
    }
}
