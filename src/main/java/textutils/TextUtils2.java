package textutils;

/** String building shortcuts for log lines. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** A builder that already holds the given parts, in order. */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
