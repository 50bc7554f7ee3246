// Stands in for a shrunk hash helper: one step of a generated hashCode.
package A7;

public final class L_2 {
    /** (hash + value's hash) times factor, as a data class folds each field into its hash. */
    public static int d(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
