/*
 * Holds a listening position in one chapter and turns it into a reader model, an audio model or a
 * preference model, each built from the same book, chapter and version fields. Each conversion
 * keeps only the fields its target takes, so progress survives only into the audio model. uniqueId
 * keys a chapter and uniqueBook keys a book.
 */
package com.welrovan.android.teltavo.presentation.models

import androidx.annotation.Keep
import app.audio.BaseAudioModel
import com.welrovan.android.teltavo.domain.preferences.ListenPrefModel
import java.io.Serializable

@Keep
data class ListenModel(
    var bookId: Int,
    var bookTitle: String,
    var chapterId: Int,
    val versionTitle: String,
    val abbreviation: String,
    var currentProgress: Long = 0L,
    var totalProgress: Long = Long.MAX_VALUE,
    var progress: Int = 0,
    var chapterCount: Int = 0,
    var isAutoPlayEnabled: Boolean = false,
    var shouldRefreshPlaylist: Boolean = false
) : Serializable {

    /**
     * Opens reading at verse 1 of the chapter; currentProgress, totalProgress and progress are not
     * passed on.
     */
    fun toReaderModel() = ReaderModel(
        bookId,
        bookTitle,
        chapterId,
        1,
        versionTitle,
        abbreviation,
        chapterCount,
        shouldRefreshPlaylist = shouldRefreshPlaylist,
        isAutoPlayEnabled = isAutoPlayEnabled
    )

    fun toAudioModel() =
        BaseAudioModel(
            bookId,
            bookTitle,
            chapterId,
            versionTitle,
            abbreviation,
            chapterCount,
            currentProgress,
            isAutoPlayEnabled
        )

    val tabTile
        get() = "$bookTitle $chapterId"

    /**
     * Saves identity and the two flags only; chapterCount and all progress fields are left out.
     */
    fun toPrefModel() = ListenPrefModel(
        bookId,
        bookTitle,
        chapterId,
        versionTitle,
        abbreviation,
        isAutoPlayEnabled,
        shouldRefreshPlaylist
    )

    /**
     * Uses the same format as ReaderModel.uniqueId, so both models give the same key for the same
     * chapter.
     */
    val uniqueId
        get() = "$abbreviation:$bookId:$chapterId"

    /**
     * Joins the abbreviation and book id with no separator before hashing, so "A1" with book 2 and
     * "A" with book 12 give the same value.
     */
    val uniqueBook
        get() = (abbreviation + bookId).hashCode()
}
