package ch.android.launcher.globalsearch.providers.web

import abtest.RemoteConfigs
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.search.SearchProvider
import com.android.launcher3.R
import java.net.URLEncoder

/**
 * The web search (Yahoo hosted search): results open at the remote-config base URL followed by
 * the encoded query; monetised searches (YHS_enableMonetization) go through SearchUtils' type-tag
 * URL instead.
 */
open class WebSearchProvider(context: Context) : SearchProvider(context) {
    override val name: String
        get() = "Yahoo"

    open val isMonitisationEnabled: Boolean
        get() = RemoteConfigs.getBoolean("YHS_enableMonetization")

    override fun getIcon(colored: Boolean): Drawable =
        ContextCompat.getDrawable(context, R.drawable.ic_search_white_small)!!

    /** The results page of an already encoded query. */
    open fun getResultUrl(query: String): String =
        RemoteConfigs.getString("search_provider_base_url") + query

    /** The results page of the text as typed. */
    fun getSearchUrl(text: String): String = getResultUrl(URLEncoder.encode(text, "UTF-8"))
}
