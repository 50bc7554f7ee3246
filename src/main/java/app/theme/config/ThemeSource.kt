package app.theme.config

/** Where the device theme came from: the device-config API (or the stored config), or the default. */
enum class ThemeSource(val source: String) {
    API("api"),
    FALLBACK("fallback"),
}
