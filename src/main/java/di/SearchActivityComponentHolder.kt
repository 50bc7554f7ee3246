package di

/** The search screen's graph, built by the first SearchActivity and kept for the process. */
object SearchActivityComponentHolder {
    @JvmField
    var component: SearchActivityComponent? = null
}
