/*
 * Builds one Moshi instance lazily, with Kotlin reflection support, and shares it through
 * getMoshiBuilder. The jsonToObject helpers parse JSON leniently into a reified type and return
 * null on any failure.
 */
package ch.android.launcher.search.bible

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import Da.c_2

@get:JvmName("lazyMoshiBuilder")
private val moshiBuilder by lazy {
    Moshi.Builder().apply {
        add(KotlinJsonAdapterFactory())
    }.build()
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T> Moshi.jsonToObject(json: String): T? {
    try {
        return adapter<T>(T::class.java, c_2.a).lenient().fromJson(json)
    } catch (e: Exception) {
    }
    return null
}

inline fun <reified T> String.jsonToObject(): T? {

    val moshi = getMoshiBuilder()

    return moshi.jsonToObject<T>(this)
}

fun getMoshiBuilder(): Moshi = moshiBuilder
