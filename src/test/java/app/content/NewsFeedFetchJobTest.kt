/*
 * Records the endpoint and parameters NewsFeedFetchJob passes to a fake NewsApi that returns one
 * headline, and checks both the mapped feeds and the request.
 */
package app.content

import com.welrovan.android.search.data.model.NewsFeed
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import pa.NewsRequest
import retrofit2.Response

class NewsFeedFetchJobTest {

    @Test
    fun newsPageAsksForTenTopNewsOfThePage() = runBlocking {
        val asked = mutableListOf<Any>()
        val api = object : NewsApi {
            override suspend fun fetch(endpoint: String, params: Map<String, String>): Response<NewsFeedResponse> {
                asked += endpoint
                asked += params
                return Response.success(NewsFeedResponse(listOf(NewsFeed(title = "Headline"))))
            }
        }
        val feeds = NewsFeedFetchJob(api, NewsRequest(3)).fetch().getOrNull()

        assertEquals(listOf("Headline"), feeds?.map { it.title })
        // NewsRequest(3) becomes pageno "3", while limit and sec are set by the job. lang is the
        // default locale's language in lower case, and all values are strings.
        assertEquals(listOf("categoryNews", mapOf("limit" to "10", "pageno" to "3", "sec" to "topnews", "lang" to Locale.getDefault().language.lowercase(Locale.ROOT))), asked)
    }
}
