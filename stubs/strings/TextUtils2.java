// Stands in for a shrunk helper class of the string concatenations that the compiler outlined;
// each member joins the string forms of its arguments in order.
package strings;

public final class TextUtils2 {
    private TextUtils2() {}

    public static String wrap(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }

    /** Appends value and tail to the builder and returns the whole text. */
    public static String appendToString(StringBuilder sb, Object value, Object tail) {
        return sb.append(value).append(tail).toString();
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }
}
