package common

/**
 * Packages of the apps the home screen suggests: Google's own apps go into one "Google" folder, the
 * other popular apps follow in this order.
 */
object PopularAppsData {
    val googleAppPackages = listOf(
        "com.google.android.gm", "com.google.android.apps.maps", "com.google.android.youtube",
        "com.google.android.apps.docs", "com.google.android.apps.photos",
        "com.google.android.apps.youtube.music", "com.google.android.calendar",
    )

    val popularAppPackages = listOf(
        "com.android.chrome", "com.whatsapp", "com.facebook.katana", "com.instagram.android",
        "com.facebook.orca", "com.spotify.music", "com.netflix.mediaclient",
    )
}
