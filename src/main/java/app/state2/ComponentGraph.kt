package app.state2

import app.util2.AppHelper
import javax.inject.Provider

/**
 * The hot-word SDK's dependency graph, wired once by HotwordsInitTask: each provider is built
 * from those above it; provider1 gives the use case that posts hot-word requests.
 */
class ComponentGraph {
    @JvmField var root: ComponentGraph? = null
    @JvmField var serviceProvider: Provider<*>? = null
    @JvmField var appDependency: Provider<*>? = null
    @JvmField var networkDependency: Provider<*>? = null
    @JvmField var serviceFactoryDep: Provider<*>? = null
    @JvmField var networkProviderFactory: Provider<*>? = null
    @JvmField var apiProvider: Provider<*>? = null
    @JvmField var contextProvider: Provider<*>? = null
    @JvmField var perfServiceProvider: Provider<*>? = null
    @JvmField var apiDependencyProvider: Provider<*>? = null
    @JvmField var serviceFactory: Provider<*>? = null
    @JvmField var provider1: Provider<*>? = null
    @JvmField var provider2: Provider<*>? = null

    val api: AppHelper<*, *>? get() = provider1?.get() as AppHelper<*, *>?
}
