package utils

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.weather3.ClockAppPackages
import java.util.Locale

/** The launch intent of this device maker's clock app (ClockAppPackages), or null without one. */
fun PackageManager.getClockAppIntent(): Intent? {
    val packageName = ClockAppPackages.clockAppPackages[Build.MANUFACTURER.lowercase(Locale.ROOT)] ?: return null
    return getLaunchIntentForPackage(packageName)
}
