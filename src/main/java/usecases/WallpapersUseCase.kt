package usecases

import retrofit2.Callback
import app.network2.ResponseCallback
import app.network2.ShortcutCache
import com.lorrovia.app.android.wallpaper.data.models.WpRawCategory
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.Continuation

/**
 * Loads the wallpaper catalogue through the repository: the categories, grouped in rows of two with
 * ad rows between them, as a Result (an empty success when the server lists nothing).
 */
class WallpapersUseCase(private val repository: ShortcutCache) : app.util2.AppHelper<Unit, Any?>() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun handleRequest(request: Unit): Any? = suspendCoroutine { continuation ->
        repository.adConfig.fetch(repository.adUnitId)
            .enqueue(ResponseCallback(repository, continuation as Continuation<*>) as Callback<List<WpRawCategory>>)
    }
}
