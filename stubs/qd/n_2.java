// Stands in for a shrunk class of kotlin.text's StringsKt functions; each member hands on to it.
package qd;

import java.util.List;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {}

    /** contains(CharSequence, CharSequence, ignoreCase) */
    public static boolean S1(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    /** endsWith(String, String, ignoreCase) */
    public static boolean U1(String text, String suffix, boolean ignoreCase) { return StringsKt.endsWith(text, suffix, ignoreCase); }

    /** startsWith(String, String, ignoreCase) */
    public static boolean v2(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }

    /** equals(String, String, ignoreCase) */
    public static boolean W1(String text, String other, boolean ignoreCase) { return StringsKt.equals(text, other, ignoreCase); }

    /** isBlank(CharSequence) */
    public static boolean d2(CharSequence text) { return StringsKt.isBlank(text); }

    /** trim(CharSequence) */
    public static CharSequence E2(CharSequence text) { return StringsKt.trim(text); }

    /** indexOf(CharSequence, String, startIndex, ignoreCase) with Kotlin's default-argument mask (2: from 0, 4: exact case). */
    public static int b2(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) startIndex = 0;
        if ((defaults & 4) != 0) ignoreCase = false;
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** replace(String, old, new, ignoreCase) */
    public static String n2(boolean ignoreCase, String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, ignoreCase); }

    /** replace(String, oldChar, newChar) */
    public static String o2(String text, char oldChar, char newChar) { return StringsKt.replace(text, oldChar, newChar, false); }

    /** split(CharSequence, delimiters) */
    public static List s2(CharSequence text, String[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    /** substringAfterLast(String, delimiter, missingDelimiterValue) */
    public static String A2(char delimiter, String text, String missing) { return StringsKt.substringAfterLast(text, delimiter, missing); }

    /** removeSuffix(String, suffix) */
    public static String l2(String suffix, String text) { return StringsKt.removeSuffix(text, suffix); }

    /** substring(CharSequence, range) */
    public static String x2(CharSequence text, IntRange range) { return StringsKt.substring(text, range); }
}
