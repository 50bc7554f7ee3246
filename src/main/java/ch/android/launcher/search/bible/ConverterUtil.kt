package ch.android.launcher.search.bible

import Ca.Q_2
import Ca.f_2
import Da.c_2
import g7.o_2

/**
 * Built once on first use, then shared by every getMoshiBuilder caller.
 */
@get:JvmName("lazyMoshiBuilder")
private val moshiBuilder by lazy {
    Q_2(o_2().apply {
        a(f_2(6))
    })
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T> Q_2.jsonToObject(json: String): T? {
    try {
        // Parses leniently; any failure is swallowed and the result is null.
        return a<T>(T::class.java, c_2.a).lenient().fromJson(json)
    } catch (e: Exception) {
    }
    return null
}

inline fun <reified T> String.jsonToObject(): T? {

    val moshi = getMoshiBuilder()

    return moshi.jsonToObject<T>(this)
}

fun getMoshiBuilder(): Q_2 = moshiBuilder
