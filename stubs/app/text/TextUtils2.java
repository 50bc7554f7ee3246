// Stands in for a shrunk helper class of the string concatenations that the compiler outlined;
// each member joins the string forms of its arguments in order.
package app.text;

public final class TextUtils2 {
    private TextUtils2() {}

    /** A builder that starts with the given parts. */
    public static StringBuilder newBuilder(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb;
    }
}
