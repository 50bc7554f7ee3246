package ch.android.launcher.preferences;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A preference whose dialog picks several tabs. The picks are pending until saved; the summary
 * lists the saved ones.
 */
public class MultiSelectTabPreference extends DialogPreference {
    public final Set<String> pendingSelection = new HashSet<>();

    public MultiSelectTabPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the saved selection in the summary. */
    public void update() {
        setSummary(TextUtils.join(", ", getPersistedStringSet(Collections.emptySet())));
    }
}
