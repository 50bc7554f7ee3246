/*
 * Static map from lowercase device-maker keys to the package name of that maker's clock app;
 * HashMap lookups are case-sensitive, so a caller's key must be lowercase to match.
 */
package app.weather3;

import kotlin.Pair;

import Rb.m_2;

import java.util.HashMap;

public abstract class ClockAppPackages {

    public static final HashMap<String, String> clockAppPackages = m_2.j2(
            new Pair("xiaomi", "com.android.deskclock"),
            new Pair("google", "com.google.android.deskclock"),
            new Pair("motorola", "com.motorola.blur.alarmclock"),
            new Pair("samsung", "com.sec.android.app.clockpackage"),
            new Pair("oneplus", "com.oneplus.deskclock"),
            new Pair("lge", "com.lge.clock")
    );

}
