package errors

/** What the wallpaper screens' error view shows: nothing, no internet, a server error or an image that failed to load. */
enum class ErrorType {
    NONE,
    NO_INTERNET,
    SERVER,
    IMAGE_LOAD,
}
