/*
 * Exposes one of two LauncherPrefs settings as a readable and writable property reference, with
 * the variant choosing which setting get and set touch.
 */
package app.smartspace.callbacks

import kotlin.jvm.internal.MutablePropertyReference0Impl
import app.ui.LauncherPrefs

/**
 * Mutable property reference on [LauncherPrefs]: variant 1 points to smartspaceWidgetId,
 * any other variant to weatherProvider.
 */
class WeatherSettingReference(
    receiver: LauncherPrefs,
    val variant: Int
) : MutablePropertyReference0Impl(
    receiver,
    LauncherPrefs::class.java,
    if (variant != 1) "weatherProvider" else "smartspaceWidgetId",
    if (variant != 1) "getWeatherProvider()Ljava/lang/String;" else "getSmartspaceWidgetId()I",
    0
) {

    override fun get(): Any? {
        // Variant 0 reads weatherProvider; every other value reads smartspaceWidgetId.
        return when (variant) {
            0 -> (receiver as LauncherPrefs).weatherProvider
            else -> (receiver as LauncherPrefs).smartspaceWidgetId
        }
    }

    override fun set(value: Any?) {
        // Variant 0 needs a String value; otherwise any Number is narrowed with toInt, so 42L is
        // stored as 42.
        when (variant) {
            0 -> (receiver as LauncherPrefs).weatherProvider = value as String
            else -> (receiver as LauncherPrefs).smartspaceWidgetId = (value as Number).toInt()
        }
    }
}
