package colorscheme

import android.content.Context
import app.ui.FeedProviderRegistry
import app.ui.LauncherPrefs
import app.ui.OnValueChangedListener

/**
 * The launcher's colour engine. Each colour key ("pref_accentColorResolver", ...) has a
 * [ColorResolver], kept in the launcher prefs under that key as "ResolverClass|arg|arg..."; a key
 * with no stored resolver follows the theme's accent colour. Listeners registered for a key get a
 * [ColorItem] when the stored resolver of that key changes.
 */
class ColorEventBus(@JvmField val context: Context) : OnValueChangedListener {

    private val prefs = LauncherPrefs.getInstance(context)
    private val resolvers = HashMap<String, ColorResolver>()
    private val listeners = HashMap<String, MutableSet<ColorChangeListener>>()

    val accentColor: Int
        get() = getColorResolver(ACCENT).resolveColor()

    fun accentColor() = accentColor

    val color: Int
        get() = accentColor

    fun getColorResolver(key: String): ColorResolver =
        resolvers.getOrPut(key) { createResolver(key, prefs.sharedPrefs.getString(key, null)) }

    fun getResolver(key: String) = getColorResolver(key)

    private fun createResolver(key: String, stored: String?): ColorResolver {
        if (stored != null) {
            val parts = stored.split("|")
            try {
                return Class.forName(parts[0]).getConstructor(SchemeConfig::class.java)
                    .newInstance(SchemeConfig(key, this, null, parts.drop(1))) as ColorResolver
            } catch (e: ReflectiveOperationException) {
                android.util.Log.e("ColorEventBus", "Can't make colour resolver $stored", e)
            }
        }
        return AccentResolver(SchemeConfig(key, this, null, emptyList<String>()))
    }

    /** Tells [listener] of each later change of the keys' colours, and once now. */
    fun addColorChangeListener(listener: ColorChangeListener, vararg keys: String) {
        for (key in keys) {
            if (listeners.getOrPut(key) { LinkedHashSet() }.isEmpty()) prefs.addListener(key, this)
            listeners.getValue(key).add(listener)
            listener.onColorChange(ColorItem(key, getColorResolver(key)))
        }
    }

    fun addListener(listener: ColorChangeListener, vararg keys: String) = addColorChangeListener(listener, *keys)

    fun register(listener: ColorChangeListener, vararg keys: String) = addColorChangeListener(listener, *keys)

    fun removeColorChangeListener(listener: ColorChangeListener, vararg keys: String) {
        for (key in keys) {
            val set = listeners[key] ?: continue
            set.remove(listener)
            if (set.isEmpty()) prefs.removeListener(key, this)
        }
    }

    fun removeListener(listener: ColorChangeListener, vararg keys: String) = removeColorChangeListener(listener, *keys)

    override fun onValueChanged(key: String, prefs: LauncherPrefs, force: Boolean) {
        if (force) return
        resolvers.remove(key)
        val item = ColorItem(key, getColorResolver(key))
        listeners[key]?.toList()?.forEach { it.onColorChange(item) }
    }

    /** The theme's accent colour (android:colorAccent). */
    class AccentResolver(config: SchemeConfig) : BaseColorResolver(config) {
        override fun getColorAttr() = android.R.attr.colorAccent
    }

    object Holder {
        fun forContext(context: Context) = getInstance(context)
    }

    companion object {
        const val ACCENT = "pref_accentColorResolver"

        private var instance: ColorEventBus? = null

        @JvmField
        val holder = Holder

        /** The engine's holder as the drawer's popular-word rows reach it (kind 3). */
        @JvmField
        val registry = FeedProviderRegistry(3)

        @JvmStatic
        fun getInstance(context: Context): ColorEventBus =
            instance ?: ColorEventBus(context.applicationContext).also { instance = it }

        @JvmStatic
        fun getIconColors(context: Context) = getInstance(context)
    }
}
