/*
 * Holds one shared int constant, STATE_UNKNOWN, whose value is zero.
 */
package app.referrer;

public abstract class ReferrerDefaults {
    public static final int STATE_UNKNOWN = 0;
}
