package app.weather3;

import Qb.l_2;

import Rb.m_2;

import java.util.HashMap;

/**
 * Maps a lowercase manufacturer key to a clock app package. Lookups must use the same keys
 * exactly.
 */
public abstract class ClockAppPackages {

    public static final HashMap<String, String> clockAppPackages = m_2.j2(
            new l_2("xiaomi", "com.android.deskclock"),
            new l_2("google", "com.google.android.deskclock"),
            new l_2("motorola", "com.motorola.blur.alarmclock"),
            new l_2("samsung", "com.sec.android.app.clockpackage"),
            new l_2("oneplus", "com.oneplus.deskclock"),
            new l_2("lge", "com.lge.clock")
    );

}
