/*
 * Finishes a StringBuilder by appending a value and then a suffix, returning the built string; the
 * two methods differ only in the value's type.
 */
package format;

/** The closing steps of generated toString methods. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static String appendIntAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendStringAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
