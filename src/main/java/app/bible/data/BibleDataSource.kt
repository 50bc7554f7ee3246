package app.bible.data

import com.welrovan.android.teltavo.data.models.BookResponseModel

/**
 * The Bible's book and version names and counts, from the server with a local fallback; the
 * lookups that the reader, the player and the selector make.
 */
interface BibleDataSource {
    suspend fun getBooks(): List<BookResponseModel>

    suspend fun getBookName(bookIndex: Int): String?

    suspend fun getChapterCount(bookIndex: Int): Int?

    suspend fun getVerseCount(bookIndex: Int, chapterIndex: Int): Int?

    suspend fun getVersion(versionId: String): String?
}
