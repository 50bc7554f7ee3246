package app.ui;

import kotlin.jvm.functions.Function0;

public final class AppMapPref extends JsonPrefMap {

    public AppMapPref(LauncherPrefs prefs, Function0 onChange, int kind) {
        // The fields are read by the JsonPrefMap constructor, so they are set before super.
        this.kind = kind;
        this.prefs2 = prefs;
        // Kind 1 uses pref_appNameMap. Any other kind, including 0, uses pref_appIconMap.
        super(prefs, kind != 1 ? "pref_appIconMap" : "pref_appNameMap", onChange);
    }

    public final int kind;

    public final LauncherPrefs prefs2;
}
