// Stands in for a shrinker-merged helper class of this name; only its bit test is called.
package util.reflect;

public final class J_2 {
    private J_2() {}

    /** Whether every bit of mask is set in flags. */
    public static boolean T(int flags, int mask) {
        return (flags & mask) == mask;
    }
}
