package app.util.math;

import java.math.BigInteger;

/**
 * Holds only ZERO. The static block runs once, when the class loads.
 */
public abstract class MathConstants {
    public static final int ZERO = 0x0;

    static {
        // The values computed here are not kept
        new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
        Math.log(10.0);
        Math.log(2.0);
    }
}
