// Stands in for a shrunk helper class that merged Kotlin's, Guava's, Dagger's and Moshi's helpers; the
// sources call those libraries by name now, and only Guava's package-private CollectPreconditions
// checks that they still call stand here.
package Ub;

public final class f_2 {
    private f_2() {}

    /** Guava's CollectPreconditions.checkNonnegative (package-private there) */
    public static int x(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }

    /** Guava's CollectPreconditions.checkEntryNotNull (package-private there) */
    public static void v(Object key, Object value) {
        if (key == null) throw new NullPointerException("null key in entry: null=" + value);
        if (value == null) throw new NullPointerException("null value in entry: " + key + "=null");
    }
}
