package app.text;

/**
 * String joining for card texts, as Java's + would join the parts.
 */
public final class StringConcat {
    private StringConcat() {}

    public static String concat(String text, String suffix) {
        return text + suffix;
    }

    public static String join(String prefix, String text) {
        return prefix + text;
    }
}
