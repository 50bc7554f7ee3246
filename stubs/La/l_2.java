// Stands in for a shrunk toString helper: the last field and the closing text of a generated toString.
package La;

public final class l_2 {
    public static String r(StringBuilder sb, boolean value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
