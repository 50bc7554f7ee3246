package app.spectrum

import ch.android.launcher.model.TypeTagInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The type-tag (spectrum) endpoint: a GET of the whole URL that SpectrumUrlBuilder builds. */
interface SpectrumApiService {
    @GET
    suspend fun getTypeTag(@Url url: String): Response<TypeTagInfo>
}
