package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Splitting of stored lists, such as comma-separated tags.
 */
public final class Strings {
    private Strings() {}

    /** The parts of the text between the delimiters; an empty text gives one empty part. */
    public static List<String> split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
