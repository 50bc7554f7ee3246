package theme

/**
 * A screen whose theme is resolved from ThemeManager's flags through its ThemeResolver (and so is
 * recreated when they change), rather than fixed in the manifest.
 */
interface ThemeHost
