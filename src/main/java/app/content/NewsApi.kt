package app.content

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The news endpoints; NewsFeedFetchJob names the endpoint ("foxNews" on refresh, else
 * "categoryNews") and gives the page parameters.
 */
interface NewsApi {

    @GET
    suspend fun fetch(@Url endpoint: String, @QueryMap params: Map<String, String>): Response<NewsFeedResponse>
}
