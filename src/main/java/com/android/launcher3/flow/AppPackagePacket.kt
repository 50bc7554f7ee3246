package com.android.launcher3.flow

/** What AppPackageHandler tells the open search screens: an app was removed, or nothing changed. */
enum class AppPackagePacket {
    PackageDeleted,
    PackageNoChange
}
