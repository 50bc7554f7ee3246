package text;

/** String-building shortcuts used by the generated toString methods. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends the last flag and the closing text, and returns the whole string. */
    public static String appendAndClose(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** The text followed by the value, as Java's + would join them. */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
