package app.text;

/**
 * String joining for card titles, as Java's + would join the parts.
 */
public final class Strings {
    private Strings() {}

    public static String concat(String text, String suffix) {
        return text + suffix;
    }
}
