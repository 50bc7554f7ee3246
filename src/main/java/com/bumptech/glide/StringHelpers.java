package com.bumptech.glide;

import java.util.Locale;

/** Text helpers of the weather cards. */
public final class StringHelpers {
    private StringHelpers() {}

    /** Upper-cases the first letter: "light rain" gives "Light rain". */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) return "";
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }
}
