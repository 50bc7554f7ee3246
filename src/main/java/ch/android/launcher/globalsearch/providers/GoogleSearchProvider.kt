/*
 * Offers search through the Google app only when that package is installed, and gives the same
 * coloured logo whatever colour is asked for.
 */
package ch.android.launcher.globalsearch.providers

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.search.SearchProvider
import com.android.launcher3.R

/** Search through the Google app; the home search card hands its taps to that app (GlobalSearchView). */
class GoogleSearchProvider(context: Context) : SearchProvider(context) {
    override val name: String
        get() = "Google"

    /**
     * Installation is checked by a package lookup; NameNotFoundException means the app is absent
     * and gives false.
     */
    override fun isAvailable(): Boolean = try {
        context.packageManager.getPackageInfo(PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * The colored flag is ignored.
     */
    override fun getIcon(colored: Boolean): Drawable =
        ContextCompat.getDrawable(context, R.drawable.lawn_ic_google_color)!!

    companion object {
        const val PACKAGE = "com.google.android.googlequicksearchbox"
    }
}
