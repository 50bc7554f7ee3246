/*
 * Acts on a result value for the wallpapers activity, with the mode fixed at construction deciding
 * the action. In mode 0, a true result asks the application to show an app open ad. In mode 1, a
 * true result finishes the activity. In any other mode, a WallpaperScreen value is handed to the
 * activity and other values are ignored.
 */
package app.ui2

import logging.Logger2
import navigation.WallpaperScreen as ViewState
import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity

class WallpapersResultHandler(private val activity: WallpapersActivity, private val mode: Int) :
    (Any?) -> Unit {

    override operator fun invoke(o: Any?) {

        when (mode) {
            0 -> {
                // Only a Boolean true matches here, so null and values of other types do nothing.
                if (o == true) {
                    val viewModel = activity.viewModel

                    val adConfig = viewModel.appOpenAdConfig

                    try {
                        val applicationContext = activity.applicationContext

                        // Looks up showAdIfAvailable on the application by reflection and calls it.
                        var method = applicationContext.javaClass.declaredMethods.find {
                            it.name == "showAdIfAvailable"
                        }

                        // If the application's class declares no method with this name, nothing is
                        // called, and any exception from the call is logged instead of being
                        // thrown.
                        method?.invoke(applicationContext, activity, adConfig, null)
                    } catch (e: Exception) {
                        Logger2.error("WallpapersActivity", "showAppOpenAd " + e.message.toString())
                    }
                }
            }

            1 -> {
                if (o == true) {
                    activity.finish()
                }
            }

            else -> {
                (o as? ViewState)?.let {
                    activity.ui = it
                }
            }

        }

    }
}
