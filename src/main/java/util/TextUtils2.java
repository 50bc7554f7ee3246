package util;

/**
 * String joining the bindings and mappers use for messages built from a text and a value.
 */
public final class TextUtils2 {
    private TextUtils2() {}

    /** The text followed by the value, as Java's + would join them. */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
