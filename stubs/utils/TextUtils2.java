// Stands in for a shrunk helper class of the string concatenations that the compiler outlined;
// each member joins the string forms of its arguments in order.
package utils;

public final class TextUtils2 {
    private TextUtils2() {}

    public static String buildEventName(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }
}
