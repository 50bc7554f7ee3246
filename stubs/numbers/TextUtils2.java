// Stands in for a shrunk helper: the linear interpolation that the compiler outlined.
package numbers;

public final class TextUtils2 {
    private TextUtils2() {}

    /** start + (end - start) * fraction; the last argument repeats end. */
    public static float interpolate(float start, float end, float fraction, float endAgain) {
        return start + (end - start) * fraction;
    }
}
