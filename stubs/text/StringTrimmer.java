// Stands in for a shrunk helper class over Kotlin's string functions (kotlin.text.StringsKt); each
// member hands on to one of them.
package text;

import kotlin.text.StringsKt;

public final class StringTrimmer {
    private StringTrimmer() {}

    /** StringsKt.contains(CharSequence, CharSequence, ignoreCase) */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    /** StringsKt.equals(String, String, ignoreCase) */
    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) { return StringsKt.equals(first, second, ignoreCase); }

    /** StringsKt.equals(String, String, ignoreCase) */
    public static boolean matches(String first, String second, boolean ignoreCase) { return StringsKt.equals(first, second, ignoreCase); }

    /** StringsKt.equals(String, String, ignoreCase) */
    public static boolean textEquals(String first, String second, boolean ignoreCase) { return StringsKt.equals(first, second, ignoreCase); }

    /** StringsKt.indexOf(CharSequence, String, startIndex, ignoreCase) with Kotlin's default mask (4: from 0, 8: case kept). */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, string, (defaults & 4) != 0 ? 0 : startIndex, (defaults & 8) == 0 && ignoreCase);
    }

    /** StringsKt.substringAfterLast(String, delimiter, missingDelimiterValue) */
    public static String replaceChar(char delimiter, String text, String missingDelimiterValue) { return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue); }
}
