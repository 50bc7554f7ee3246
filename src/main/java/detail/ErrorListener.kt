package detail

/**
 * The wallpaper error view's retry: the error view's tap (ViewClickListener's error-view kind)
 * runs it for [owner]. Kind 0 is WallpaperDetailFragment's (an image that failed to load is loaded
 * again), any other kind CategoryListFragment's (the categories are loaded again).
 */
class ErrorListener(@JvmField val owner: Any, @JvmField val kind: Int)
