/*
 * Exposes a zero flag value that is assigned when the class loads.
 */
package app.review;

public abstract class ReviewConstants {
    public static final int zeroFlags;

    static {
        zeroFlags = 0;
        ReviewConstants.class.getClassLoader();
    }
}
