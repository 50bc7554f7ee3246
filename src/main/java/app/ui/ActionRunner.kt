package app.ui

import android.os.Bundle
import android.widget.ImageView
import ch.android.launcher.iconpack.PackLoader
import ch.android.launcher.settings.ui.SingleDimensionGridSizePreference
import ninja.sesame.lib.bridge.v1.SesameFrontend

/**
 * Runs one of several actions chosen by kind and returns its result, or Unit. target must have the
 * type that kind expects, or the cast throws ClassCastException. Kinds 0, 25 and 26 are here; the
 * other kinds wait, unchanged, in ActionRunnerOtherKinds (out of the build).
 */
class ActionRunner(
    val target: Any,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // An empty package name becomes null, so "iconPackPkg" is stored as null rather
                // than "".
                val pack = (target as PackLoader).packResources.current().packageName.let {
                    if (it.isNotEmpty()) it else null
                }

                val extras = Bundle()
                extras.putString("iconPackPkg", pack)
                SesameFrontend.setLookFeelPreferences(extras)
                Unit
            }
            25 -> {
                val target = target as ImageView

                target.setImageDrawable(
                    PackLoader.getInstance(target.context)
                        .packResources
                        .current()
                        .info()
                        .icon()
                )
                Unit
            }
            26 -> {
                val target = target as SingleDimensionGridSizePreference
                target.gridSize.defaultCount
            }
            else -> throw IllegalArgumentException("ActionRunnerOtherKinds serves kind $kind")
        }
    }
}
