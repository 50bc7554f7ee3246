package app.preferences

/** Reads the stored time stamps of the app's preferences. */
interface PreferenceSource {
    suspend fun readLong(key: String): Long?
}

typealias PreferenceReader = PreferenceSource
