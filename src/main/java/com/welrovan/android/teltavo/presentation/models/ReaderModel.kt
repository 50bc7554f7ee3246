/*
 * Holds a reading position down to the verse and turns it into a listen model, a reader preference
 * model or an audio model. Its uniqueId and uniqueBook are built exactly as in ListenModel, so the
 * two models agree on chapter and book keys.
 */
package com.welrovan.android.teltavo.presentation.models

import androidx.annotation.Keep
import app.audio.BaseAudioModel
import com.welrovan.android.teltavo.domain.preferences.ReaderPrefModel
import java.io.Serializable

@Keep
data class ReaderModel(
    var bookId: Int,
    var bookTitle: String,
    var chapterId: Int,
    var verseId: Int,
    val versionTitle: String,
    val abbreviation: String,
    var chapterCount: Int = 0,
    var verseCount: Int = 0,
    val currentProgress: Long = 0L,
    var shouldRefreshPlaylist: Boolean = false,
    var isAutoPlayEnabled: Boolean = false
) : Serializable {
    val uniqueId
        get() = "$abbreviation:$bookId:$chapterId"


    /**
     * Drops verseId, verseCount and currentProgress, so the listen model starts at progress 0 with
     * its default totalProgress.
     */
    fun toListenModel() = ListenModel(
        bookId,
        bookTitle,
        chapterId,
        versionTitle,
        abbreviation,
        chapterCount = chapterCount,
        shouldRefreshPlaylist = shouldRefreshPlaylist,
        isAutoPlayEnabled = isAutoPlayEnabled
    )

    /**
     * Keeps verseId but not chapterCount, verseCount or currentProgress.
     */
    fun toPrefModel() = ReaderPrefModel(
        bookId,
        bookTitle,
        chapterId,
        verseId,
        versionTitle,
        abbreviation,
        shouldRefreshPlaylist,
        isAutoPlayEnabled
    )

    /**
     * currentProgress is read-only here and defaults to 0, so audio starts at 0 unless a value was
     * given at construction.
     */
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

    val uniqueBook
        get() = (abbreviation + bookId).hashCode()
}
