package app.media

/** How a source fits a target area: FILL covers it, FIT stays inside it. */
enum class ScaleMode { FILL, FIT }
