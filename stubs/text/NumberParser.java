// Stands in for Kotlin's String.toDoubleOrNull under this name.
package text;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {}

    public static Double parseDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
