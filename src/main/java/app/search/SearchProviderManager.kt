/*
 * Builds the search provider named in the launcher preferences and caches it until that preference
 * or the accent color changes. getProvider creates the named class by reflection inside a themed
 * context and uses the FallbackProvider when that fails or the provider is unavailable. The class
 * actually built is written back to the preference, and each rebuild notifies the registered
 * listeners.
 */
package app.search

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import app.themes.Serializer
import app.util.SingletonHolder
import colorscheme.ColorChangeListener
import colorscheme.ColorEventBus
import colorscheme.ColorItem
import com.android.launcher3.Utilities
import theme.ThemeManager
import theme.ThemeResolver

class SearchProviderManager(val context: Context) : ColorChangeListener {
    internal var provider: SearchProvider? = null
    private var providerClassName = ""
    internal var themeResId = 0
    private val changeListener = ThemeResolver(Serializer(), ProviderThemeCallback(this))
    private val listeners = HashSet<ProviderListener>()

    init {
        ThemeManager.getInstance(context).addResolver(changeListener)
        ColorEventBus.getInstance(context).register(this, "pref_accentColorResolver")
    }

    companion object INSTANCE : SingletonHolder<SearchProviderManager, Context>(ProviderFactory.FACTORY) {
        private val TAG = SearchProviderManager::class.java.simpleName
    }

    /**
     * The class needs a public constructor taking a Context; a missing class or constructor, a
     * throwing constructor, an object that is not a SearchProvider, or an unavailable provider all
     * end in fallback().
     */
    private fun createProvider(providerClass: String, fallback: FallbackProvider): SearchProvider {
        return try {
            Class
                .forName(providerClass)
                .getConstructor(Context::class.java)
                .newInstance(ContextThemeWrapper(context, themeResId))
                .let {
                    if (it is SearchProvider && it.isAvailable()) {
                        it
                    } else {
                        fallback()
                    }
                }
        } catch (ex: Exception) {
            fallback()
        }
    }

    fun getProvider(): SearchProvider {
        val providerClass = Utilities.getLawnchairPrefs(context).searchProvider

        // The provider is rebuilt on first use, after an accent color change clears it, or when
        // the preference names a different class than the cached one.
        if (provider == null || providerClassName != providerClass) {
            provider = createProvider(Utilities.getLawnchairPrefs(context).searchProvider, FallbackProvider(this))
            providerClassName = provider!!.javaClass.name

            // Store the class that was actually created, in case the fallback was used
            if (Utilities.getLawnchairPrefs(context).searchProvider != providerClassName) {
                Utilities.getLawnchairPrefs(context).searchProvider = providerClassName
            }

            notifyListeners()
        }

        return provider!!
    }

    internal fun notifyListeners() {
        // Iterating a copy means a callback that changes the listener set does not disturb this
        // loop.
        HashSet(listeners).forEach { it.onProviderChanged() }
    }

    override fun onColorChange(item: ColorItem) {
        if (item.key == "pref_accentColorResolver") {
            provider = null
            notifyListeners()
        }
    }
}
