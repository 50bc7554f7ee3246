package remote

import retrofit2.Call
import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory
import retrofit2.http.GET
import retrofit2.http.Url

/** The wallpaper server: the catalogue at the configured path, one entry per wallpaper. */
interface WallpaperApi {
    @GET
    fun fetch(@Url path: String): Call<List<WpRawCategory>>
}
