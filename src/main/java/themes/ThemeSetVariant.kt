package themes

import com.welrovan.android.teltavo.R
import theme.ThemeSet

/**
 * The theme sets of the app's screens, by kind. Kind 3 is the settings screens': they set their
 * own toolbar, so every variant is the app theme without an action bar (a DayNight theme, which
 * takes the night resources in dark mode). Other kinds keep the action bar.
 */
class ThemeSetVariant(private val kind: Int) : ThemeSet {
    private val theme get() = if (kind == 3) R.style.AppTheme_NoActionBar else R.style.AppTheme

    override fun getLightTheme() = theme
    override fun getLightContrastTheme() = theme
    override fun getDarkTheme() = theme
    override fun getDarkContrastTheme() = theme
    override fun getDarkBlackTheme() = theme
    override fun getDarkHighContrastTheme() = theme
}
