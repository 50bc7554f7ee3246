// Stands in for the survey SDK's screen orientation (not served): the two values an audience rule names.
package rb;

public enum h_2 {
    PORTRAIT,
    LANDSCAPE;

    public static final Companion Companion = new Companion();

    /** The enum's companion object; OrientationCondition parses "portrait"/"landscape" itself. */
    public static final class Companion {
    }
}
