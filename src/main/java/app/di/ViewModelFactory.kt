/*
 * Creates ViewModels from a map of providers keyed by class, as a ViewModelProvider.Factory.
 * create looks up the exact class first, otherwise takes a subtype's provider, and fails fast on
 * classes it cannot match.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    val creators: Map<Class<out ViewModel>, Provider<ViewModel>>

    init {
        this.creators = creators
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators.get(modelClass)
        // When several registered classes are subtypes of the requested one, which one wins
        // depends on the map's iteration order.
        if (creator == null) {
            // Fall back to the first registered class the requested one is a supertype of
            val iterator = creators.entries.iterator()
            while (true) {
                if (!iterator.hasNext()) {
                    break
                }
                val entry = iterator.next()
                if (modelClass.isAssignableFrom(entry.key)) {
                    creator = entry.value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("Unknown model class: " + modelClass)
        } else {
            try {
                @Suppress("UNCHECKED_CAST")
                return creator.get() as T
            } catch (e: Exception) {
                // Any exception from the provider is rethrown wrapped in RuntimeException, while
                // the IllegalArgumentException above is thrown outside this try and stays
                // unwrapped.
                throw RuntimeException(e)
            }
        }
    }
}
