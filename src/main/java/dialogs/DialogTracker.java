package dialogs;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps track of which keyed dialogs are showing: a dialog's key is in SHOWN until it is dismissed.
 */
public final class DialogTracker {
    public static final Set<String> SHOWN = new HashSet<>();
    public final String key;

    public DialogTracker(String key) {
        this.key = key;
    }
}
