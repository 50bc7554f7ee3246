/*
 * Increments the persisted location-permission denial count by one, reading the stored value and
 * writing it back.
 */
package weather.widget

import app.preferences.PreferenceStore

internal suspend fun permissionDeniedCounter() {
    val permissionDeniedCount =
        PreferenceStore.readInt("location_permission_denied_count")
    PreferenceStore.writeInt("location_permission_denied_count", permissionDeniedCount + 1)
}
