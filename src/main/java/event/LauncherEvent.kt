package event

/** Launcher events on the default event bus: SIDEBAR_INTRO_CLOSED when the sidebar intro is tapped away. */
enum class LauncherEvent { SIDEBAR_INTRO_CLOSED }
