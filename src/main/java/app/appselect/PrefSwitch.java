/*
 * A Switch bound to one boolean preference key. Toggling it writes the new state to the launcher's
 * shared preferences through CheckChangeListener kind 0. While attached, it listens for changes to
 * that key and sets itself from the stored value, falling back to defaultValue when the key is
 * absent.
 */
package app.appselect;

import android.content.Context;
import android.widget.Switch;

import app.ui.LauncherPrefs;
import app.ui.OnValueChangedListener;
import app.ui.ThemeUtils;

import kotlin2.Intrinsics;

public final class PrefSwitch extends Switch implements OnValueChangedListener {
    public final boolean defaultValue;
    public final String key;

    public PrefSwitch(Context context, String str, boolean z) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "key");
        this.key = str;
        this.defaultValue = z;
        ThemeUtils.tintSwitch(this, ThemeUtils.getThemeColor(context));
        setOnCheckedChangeListener(new CheckChangeListener(0, context, this));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Registered only while attached and removed on detach, so a detached switch receives no
        // preference updates.
        ThemeUtils.getLawnchairPrefs(context).addListener(this.key, this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ThemeUtils.getLawnchairPrefs(context).removeListener(this.key, this);
    }

    @Override
    public final void onValueChanged(String str, LauncherPrefs launcherPrefs, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(launcherPrefs, "prefs");
        // Reads the stored value itself instead of the callback's boolean, so an unset key shows
        // defaultValue.
        setChecked(launcherPrefs.sharedPrefs.getBoolean(str, this.defaultValue));
    }
}
