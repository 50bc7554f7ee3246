/*
 * Base for controllers that configure a preference when it is added. Subclasses override the
 * title, summary, click and change getters and the visibility check. `onPreferenceAdded` either
 * removes a hidden preference from its parent or applies every non-null value. The base getters
 * return null, and `isVisible` returns true, so a subclass that overrides nothing leaves the
 * preference unchanged.
 */
package app.settings2;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import kotlin.jvm.internal.Intrinsics;

public abstract class SmartspaceDataController {
    /**
     * Exposes the factory singleton as a static member, so callers can reach it through this
     * class.
     */
    public static final PreferenceControllerFactory Companion = PreferenceControllerFactory.INSTANCE;
    private final Context context;
    private final boolean isVisible;
    private Preference.OnPreferenceChangeListener onChange;
    private Preference.OnPreferenceClickListener onClick;
    private String summary;
    private String title;

    public SmartspaceDataController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.isVisible = true;
    }

    public final Context getContext() {
        return this.context;
    }

    public String getTitle() {
        return this.title;
    }

    public String getSummary() {
        return this.summary;
    }

    public Preference.OnPreferenceClickListener getOnClick() {
        return this.onClick;
    }

    public Preference.OnPreferenceChangeListener getOnChange() {
        return this.onChange;
    }

    public boolean isVisible() {
        return this.isVisible;
    }

    /**
     * Returns `false` when the preference was hidden, and `true` when it was configured.
     */
    public boolean onPreferenceAdded(Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        // A hidden preference without a parent is not removed from anywhere, but the method still
        // returns `false`.
        if (!isVisible()) {
            PreferenceGroup parent = preference.getParent();
            if (parent != null) {
                parent.removePreference(preference);
            }
            return false;
        }
        String title = getTitle();
        // A null getter value leaves the preference's value from XML in place instead of clearing
        // it. The same applies to the summary and both listeners below.
        if (title != null) {
            preference.setTitle(title);
        }
        String summary = getSummary();
        if (summary != null) {
            preference.setSummary(summary);
        }
        Preference.OnPreferenceClickListener onClick = getOnClick();
        if (onClick != null) {
            preference.setOnPreferenceClickListener(onClick);
        }
        Preference.OnPreferenceChangeListener onChange = getOnChange();
        if (onChange != null) {
            preference.setOnPreferenceChangeListener(onChange);
        }
        return true;
    }
}
