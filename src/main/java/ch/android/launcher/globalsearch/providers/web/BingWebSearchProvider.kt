package ch.android.launcher.globalsearch.providers.web

import abtest.RemoteConfigs
import android.content.Context

/** The web search through Bing: its own monetisation flag; SearchUtils sends its URLs without param2. */
class BingWebSearchProvider(context: Context) : WebSearchProvider(context) {
    override val name: String
        get() = "Bing"

    override val isMonitisationEnabled: Boolean
        get() = RemoteConfigs.getBoolean("Bing_enableMonetization")
}
