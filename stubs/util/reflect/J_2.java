// Stands in for a shrinker-merged helper class of this name; only its bit test and the survey SDK's
// large-screen test are called.
package util.reflect;

public final class J_2 {
    private J_2() {}

    /** Whether every bit of mask is set in flags. */
    public static boolean T(int flags, int mask) {
        return (flags & mask) == mask;
    }

    /** Whether the screen is a tablet's (smallest width 600dp or more). */
    public static boolean X(android.content.res.Resources resources) {
        return resources.getConfiguration().smallestScreenWidthDp >= 600;
    }
}
