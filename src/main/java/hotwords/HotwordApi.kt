/*
 * Retrofit service: postHotwords POSTs a ClientRequest as JSON to nb/app and yields a
 * HotwordResponse. fetchUrl GETs a caller-given URL.
 */
package hotwords

import com.lorrovia.app.android.hotwords.domain.models.ClientRequest
import com.lorrovia.app.android.hotwords.data.models.HotwordResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface HotwordApi {

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("nb/app")
    fun postHotwords(
        @Body request: ClientRequest
    ): Call<HotwordResponse>

    @Headers("Content-Type: application/json")
    @GET
    fun fetchUrl(
        @Url url: String
    ): Call<String>
}
