// Stands in for a shrunk helper class over Kotlin's string functions (kotlin.text.StringsKt); each
// member hands on to one of them.
package strings;

import kotlin.text.StringsKt;

public final class StringTrimmer {
    private StringTrimmer() {}

    /** StringsKt.contains(CharSequence, CharSequence, ignoreCase) */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    /** StringsKt.isBlank */
    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    /** StringsKt.startsWith(String, prefix, ignoreCase) */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
}
