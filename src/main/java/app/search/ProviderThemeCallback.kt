package app.search

import theme.DarkModeController
import theme.ThemeManager

/**
 * The search provider's side of the launcher theme: ThemeManager hands it the theme that the
 * provider's context is to take, and apply() drops the provider so that the next getProvider()
 * builds it with that theme.
 */
class ProviderThemeCallback(private val manager: SearchProviderManager) : DarkModeController {
    override fun isDarkMode(): Boolean =
        ThemeManager.getInstance(manager.context).flags and ThemeManager.DARK != 0

    override fun setMode(i: Int) {
        manager.themeResId = i
    }

    override fun apply() {
        manager.provider = null
        manager.notifyListeners()
    }
}
