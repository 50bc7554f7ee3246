package app.state

/** The wallpaper screens' error kinds go by both names; the enum is errors.ErrorType. */
typealias ErrorType = errors.ErrorType
