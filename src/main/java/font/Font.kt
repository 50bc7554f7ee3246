package font

/**
 * A font the launcher can use. It is stored as JSON that names its class ("className"); that
 * class has a static fromJson(Context, JSONObject) that loads it back.
 */
abstract class Font {
    /** False once the font can no longer be loaded, for example when its file is gone. */
    open val isValid: Boolean
        get() = true
}
