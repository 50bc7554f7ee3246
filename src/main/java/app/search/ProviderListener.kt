package app.search

/** Told when SearchProviderManager drops or replaces its search provider. */
interface ProviderListener {
    fun onProviderChanged()
}
