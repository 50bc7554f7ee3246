package utils

import android.content.Context
import android.content.pm.LauncherApps
import android.os.Build
import android.os.UserManager

/**
 * Locks the Android 15 private space (its profile goes into quiet mode), or with unlock asks the
 * system to open it. Devices before Android 15 have no private space.
 */
fun lockPrivateSpace(context: Context, unlock: Boolean) {
    if (Build.VERSION.SDK_INT < 35) return
    val userManager = context.getSystemService(UserManager::class.java)
    val launcherApps = context.getSystemService(LauncherApps::class.java)
    val privateProfile = userManager.userProfiles.firstOrNull {
        launcherApps.getLauncherUserInfo(it)?.userType == UserManager.USER_TYPE_PROFILE_PRIVATE
    } ?: return
    userManager.requestQuietModeEnabled(!unlock, privateProfile)
}
