package app.ui.style

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The app's one JSON parser (Moshi), made on first use, for stored preferences and lists. */
object GsonProvider {
    private val moshi: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    @JvmStatic
    fun get(): Moshi = moshi
}
