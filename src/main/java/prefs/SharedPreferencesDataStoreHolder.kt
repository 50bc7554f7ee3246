package prefs

/** The search reads the app's preference store under this name; it is animation.PrefsHolder. */
typealias SharedPreferencesDataStoreHolder = animation.PrefsHolder
