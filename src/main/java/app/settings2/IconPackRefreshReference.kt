/*
 * Function object that refreshes the given IconPackPreference each time it is invoked.
 */
package app.settings2

import ch.android.launcher.settings.ui.IconPackPreference

class IconPackRefreshReference(private val receiver: IconPackPreference) : () -> Unit {
  override fun invoke() {
    receiver.refresh()
  }
}
