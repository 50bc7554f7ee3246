/*
 * Fills, once at class load, a lookup from each RoundingMode ordinal to a case number from 1 to 8
 * for switch statements over rounding modes. An ordinal that is never set keeps the value 0.
 */
package app.util.math;

import java.math.RoundingMode;

// Maps RoundingMode ordinals to switch case indices
public abstract class RoundingModeSwitchMap {
    /**
     * Sized from the running library's enum, so the array length always matches the number of
     * RoundingMode constants.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    static {
        // Each store is guarded on its own. If a constant is missing at run time, NoSuchFieldError
        // leaves that slot at 0 and the remaining stores still run.
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // HALF_EVEN has ordinal 6 in the standard enum, so index 6 holds 8.
            $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
