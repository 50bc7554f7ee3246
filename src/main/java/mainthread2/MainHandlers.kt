/*
 * The object's initializer builds an asynchronous main-looper Handler and wraps it as a coroutine
 * dispatcher, discarding any failure.
 */
package mainthread2

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {

    init {
        // Any failure while creating the async main handler is swallowed
        runCatching { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()
    }

    @Volatile
    private var choreographer: Choreographer? = null
}

/**
 * Reaches the static Handler.createAsync by reflection, so a platform without it throws here
 * instead.
 */
fun createAsyncHandler(mainLooper: Looper): Handler {
    return Handler::class.java
        .getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, mainLooper) as Handler
}
