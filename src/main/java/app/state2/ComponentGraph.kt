package app.state2

import app.util2.AppHelper

/**
 * The hot-word SDK's dependency graph, wired once by HotwordsInitTask: each provider is built
 * from those above it; provider1 gives the use case that posts hot-word requests.
 */
class ComponentGraph {
    @JvmField var root: ComponentGraph? = null
    @JvmField var serviceProvider: Pb.a? = null
    @JvmField var appDependency: Pb.a? = null
    @JvmField var networkDependency: Pb.a? = null
    @JvmField var serviceFactoryDep: Pb.a? = null
    @JvmField var networkProviderFactory: Pb.a? = null
    @JvmField var apiProvider: Pb.a? = null
    @JvmField var contextProvider: Pb.a? = null
    @JvmField var perfServiceProvider: Pb.a? = null
    @JvmField var apiDependencyProvider: Pb.a? = null
    @JvmField var serviceFactory: Pb.a? = null
    @JvmField var provider1: Pb.a? = null
    @JvmField var provider2: Pb.a? = null

    val api: AppHelper<*, *>? get() = provider1?.get() as AppHelper<*, *>?
}
