package app.settings2

/** Marks the settings screens that change the launcher's live state (the grid screen). */
interface LauncherStateHolder
