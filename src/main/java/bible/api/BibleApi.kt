/*
 * Declares suspend Retrofit GET endpoints for a Bible service, with GET and QueryMap imported
 * under the aliases f_2 and u_2. Most calls take a caller-built map that Retrofit adds as query
 * parameters, so the parameter names and values come from the caller. The two devotional paths
 * carry a fixed category in their query string. Each call returns the parsed body or throws on
 * failure.
 */
package bible.api

import retrofit2.http.GET as f_2
import retrofit2.http.QueryMap as u_2

import com.welrovan.android.teltavo.data.models.AudioNarrationResponseModel
import com.welrovan.android.teltavo.data.models.BookResponseModel
import com.welrovan.android.teltavo.data.models.ChapterResponseModel
import com.welrovan.android.teltavo.data.models.DevotionalResponseModel
import com.welrovan.android.teltavo.data.models.VerseCountResponseModel
import com.welrovan.android.teltavo.data.models.VerseResponseModel
import com.welrovan.android.teltavo.data.models.VersionsResponseModel

interface BibleApi {

    @f_2("bible/getVersions")
    suspend fun getVersions(): List<VersionsResponseModel>

    /**
     * JvmSuppressWildcards keeps the map's value type as plain Object on the JVM, which Retrofit's
     * parameter handling accepts.
     */
    @f_2("bible/getBooks")
    suspend fun getBooks(@u_2 queryMap: Map<String, @JvmSuppressWildcards Any>): List<BookResponseModel>

    @f_2("bible/getChapterCount")
    suspend fun getChapterCount(@u_2 queryMap: Map<String, @JvmSuppressWildcards Any>): ChapterResponseModel

    @f_2("bible/getAudioNarration")
    suspend fun getAudioNarration(@u_2 queryMap: Map<String, @JvmSuppressWildcards Any>): AudioNarrationResponseModel

    @f_2("bible/getSearch")
    suspend fun searchVerses(@u_2 queryMap: Map<String, @JvmSuppressWildcards Any>): List<VerseResponseModel>

    @f_2("bible/getBooksOT")
    suspend fun getOldTestamentBooks(@u_2 queryMap: Map<String, @JvmSuppressWildcards Any>): List<BookResponseModel>

    @f_2("bible/getChapter")
    suspend fun getChapter(@u_2 queryMap: Map<String, @JvmSuppressWildcards Any>): List<VerseResponseModel>

    @f_2("bible/getVerseCount")
    suspend fun getVerseCount(@u_2 queryMap: Map<String, @JvmSuppressWildcards Any>): VerseCountResponseModel

    /**
     * The category is fixed in the path, so the list takes no caller parameters and always asks
     * for the Drasatra category.
     */
    @f_2("bible/devotional/list?=&cat=Drasatra")
    suspend fun getDevotionalList(): List<DevotionalResponseModel>

    /**
     * Map entries are added after the fixed cat parameter, so a map entry also named cat adds a
     * second value rather than replacing the first.
     */
    @f_2("bible/devotional/content?=&cat=Drasatra")
    suspend fun getDevotionalContent(@u_2 queryMap: Map<String, @JvmSuppressWildcards Any>): List<DevotionalResponseModel>

    @f_2("bible/getBooksNT")
    suspend fun getNewTestamentBooks(@u_2 queryMap: Map<String, @JvmSuppressWildcards Any>): List<BookResponseModel>

    @f_2("bible/getRandomVerse")
    suspend fun getRandomVerse(@u_2 queryMap: Map<String, @JvmSuppressWildcards Any>): List<VerseResponseModel>
}
