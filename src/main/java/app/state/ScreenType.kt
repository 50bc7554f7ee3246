package app.state

/** Which wallpaper screen shows: the list of a category's images or one image in detail. */
enum class ScreenType {
    LIST,
    DETAIL,
}
