package app.util;

/**
 * String joining for card texts and share messages, as Java's + would join the parts.
 */
public final class TextUtils2 {
    private TextUtils2() {}

    public static String append(String text, String suffix) {
        return text + suffix;
    }

    /** Appends the value and the suffix to the builder and returns the whole text. */
    public static String appendToString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** A builder holding the text and the suffix, for more parts to follow. */
    public static StringBuilder joinStrings(String text, String suffix) {
        return new StringBuilder().append(text).append(suffix);
    }

    public static String joinWithSeparator(String first, String separator, String second) {
        return first + separator + second;
    }
}
