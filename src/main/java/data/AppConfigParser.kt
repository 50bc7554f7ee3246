package data

import com.google.gson.Gson
import com.lorrovia.app.android.hotwords.domain.models.AppConfig

/** Reads the hot-word SDK's config from its remote config JSON. */
object AppConfigParser {
    /** Throws on malformed JSON; blank JSON gives null. */
    @JvmStatic
    fun parse(json: String): AppConfig? = Gson().fromJson(json, AppConfig::class.java)
}
