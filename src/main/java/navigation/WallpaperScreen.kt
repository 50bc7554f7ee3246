package navigation

/** Which wallpaper screen shows: the category list (the start), one category's images, or one image. */
enum class WallpaperScreen {
    HOME,
    LIST,
    DETAIL,
}
