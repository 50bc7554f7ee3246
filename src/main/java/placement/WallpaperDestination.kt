package placement

/** Where a wallpaper is applied; [type] names it in the "_image_applied" event. */
enum class WallpaperDestination(val type: String) {
    HOME("home"),
    LOCK("lock"),
    LOCK_AND_HOME("lock_and_home"),
}
