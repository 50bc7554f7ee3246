/*
 * Creates a SmartspaceDataController by reflection, calling the named class's constructor that
 * takes a Context.
 */
package app.settings2

import android.content.Context

object PreferenceControllerFactory {
  /**
   * Names starting with "." are resolved relative to the controllers package.
   */
  @JvmStatic
  fun createController(
    context: Context,
    s: String?,
  ): SmartspaceDataController? {
    // A leading dot is prefixed with the controllers package; for example, ".Foo" becomes
    // "ch.android.launcher.settings.ui.controllers.Foo". A null name throws at s!!, and the catch
    // turns that into null, as it does for a missing class or a failed cast.
    return if (s != null && s.startsWith(
        ".",
        false,
      )
    ) {
      createController(
        context,
        "ch.android.launcher.settings.ui.controllers" + s,
      )
    } else {
      try {
        Class.forName(s!!).getConstructor(
          Context::class.java,
        ).newInstance(context) as SmartspaceDataController
      } catch (e: Throwable) {
        null
      }
    }
  }
}
