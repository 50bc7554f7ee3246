/*
 * Maps each GroupIdentifier ordinal to a case number: CUSTOM to 1, PLATFORM to 2, POPULAR to 3 and
 * POPULAR_GOOGLE_FOLDER to 4. Any other constant stays 0.
 */
package app.shortcuts;

import com.welrovan.android.shortcuts.id.GroupIdentifier;

/** Ordinal lookup table used by switches over GroupIdentifier. */
public abstract class GroupIdentifierSwitchMap {
    public static final int[] $SwitchMap$com$launcher$android$shortcuts$id$GroupIdentifier;

    static {
        // The array is sized from values(), so every ordinal at run time has a slot.
        int[] inst = new int[GroupIdentifier.values().length];
        try {
            inst[GroupIdentifier.CUSTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            inst[GroupIdentifier.PLATFORM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            inst[GroupIdentifier.POPULAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            inst[GroupIdentifier.POPULAR_GOOGLE_FOLDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$launcher$android$shortcuts$id$GroupIdentifier = inst;
    }
}
