package app.ui

import android.widget.ImageView
import ch.android.launcher.iconpack.PackLoader
import ch.android.launcher.settings.ui.SingleDimensionGridSizePreference

/**
 * Runs one of several actions chosen by kind and returns its result, or Unit. target must have the
 * type that kind expects, or the cast throws ClassCastException.
 */
class ActionRunner(
    val target: Any,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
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
