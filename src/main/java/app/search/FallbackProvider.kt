package app.search

import ch.android.launcher.globalsearch.providers.web.WebSearchProvider

/**
 * What SearchProviderManager builds when the preferred provider class can't be made or is not
 * available: the web search, with the manager's context.
 */
class FallbackProvider(private val manager: SearchProviderManager) : () -> SearchProvider {
    override fun invoke(): SearchProvider = WebSearchProvider(manager.context)
}
