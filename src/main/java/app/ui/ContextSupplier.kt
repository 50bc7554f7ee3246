/*
 * Defers creating a context-bound object until invoke is called, with index choosing which object
 * is produced. The stored context is passed to each lookup or constructor, and the result is
 * returned untyped, so callers must cast it to what their index yields.
 */
package app.ui

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import app.callbacks3.NoArgAction
import app.components.ContextComponent
import app.wallpaper.blur.HourlyWeatherMapper
import ch.android.launcher.BlurHotseat
import ch.android.launcher.gestures.handlers.OpenDrawerGestureHandler
import ch.android.launcher.iconpack.LawnchairDrawableFactory
import ch.android.launcher.iconpack.LawnchairIconProvider
import com.android.launcher3.Launcher
import com.android.launcher3.compat.LauncherAppsCompat

class ContextSupplier(
    val context: Context,
    val index: Int,
) : NoArgAction {
    override operator fun invoke(): Any? =
        when (index) {
            0 -> HourlyWeatherMapper.INSTANCE.getInstance(context)
            1 -> HourlyWeatherMapper.INSTANCE.getInstance(context)
            // Throws ClassCastException if the launcher's hotseat is not a BlurHotseat.
            2 -> Launcher.getLauncher(context).getHotseat() as BlurHotseat
            3 -> OpenDrawerGestureHandler.createLazyValue(context)
            // A new ContextComponent is constructed on every call.
            4 -> ContextComponent(context)
            // The non-null assertion throws NullPointerException when the drawable lookup returns
            // null.
            5 -> AppCompatResources.getDrawable(context, 2131820555)!!
            6 -> context.getResources().getString(2132017815)
            7 -> LawnchairDrawableFactory.createLazyValue(context)
            8 -> LawnchairIconProvider.createLazyValue(context)
            9 -> LauncherAppsCompat.getInstance(context)
            10 -> LauncherAppsCompat.getInstance(context)
            // Index 11 and any value outside 0 to 11, including negatives, return the same mapper
            // lookup as 0 and 1.
            11 -> HourlyWeatherMapper.INSTANCE.getInstance(context)
            else -> HourlyWeatherMapper.INSTANCE.getInstance(context)
        }
}
