package app.state

/** The wallpaper screens go by both names; the enum is navigation.WallpaperScreen. */
typealias ScreenType = navigation.WallpaperScreen
