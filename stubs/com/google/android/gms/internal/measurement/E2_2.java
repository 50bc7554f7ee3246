// Stands in for the measurement SDK's script number helper (zzh in play-services-measurement).
package com.google.android.gms.internal.measurement;

public final class E2_2 {
    private E2_2() {}

    /** A script number made whole (toward zero; NaN gives 0), as the script's sort compares it. */
    public static double a(double value) {
        return zzh.zzi(value);
    }
}
