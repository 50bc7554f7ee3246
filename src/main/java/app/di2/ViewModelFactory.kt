/*
 * Creates ViewModels from a map of class-to-Provider entries. An exact key match wins; failing
 * that, the first entry whose key is a subclass of the requested class is used. An unknown class
 * throws IllegalArgumentException, and a provider failure is rethrown wrapped in RuntimeException.
 */
package app.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<
            Class<*>,
            Provider<*>
        >
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value

        if (creator == null) {
            throw IllegalArgumentException("Unknown model class: $modelClass")
        }

        return try {
            creator.get() as T
        } catch (@Suppress("TooGenericExceptionCaught") e: Exception) {
            throw RuntimeException(e)
        }
    }
}
