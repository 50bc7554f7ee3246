package app.content

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The verse-of-the-day endpoint that DayVerseFetchJob calls with a Bible version ("kjv", "rv1909").
 * The path is relative to the base URL that the Bible client is built with.
 */
interface DayVerseApi {

    @GET("bible/getDayVerse")
    suspend fun fetch(@Query("version") version: String): Response<DayVerseResponse>
}
