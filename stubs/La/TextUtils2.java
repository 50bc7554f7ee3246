// Stands in for a shrunk toString helper: the last field and the closing text of a generated toString.
package La;

public final class TextUtils2 {
    public static String concat(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
