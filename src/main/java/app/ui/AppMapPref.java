package app.ui;

import kotlin.jvm.functions.Function0;

public final class AppMapPref extends JsonPrefMap {

    public AppMapPref(LauncherPrefs prefs, Function0 onChange, int kind) {
        // Kind 1 uses pref_appNameMap. Any other kind, including 0, uses pref_appIconMap. The
        // JsonPrefMap constructor reads the kind before these fields are set, so it gets it too.
        super(prefs, kind != 1 ? "pref_appIconMap" : "pref_appNameMap", onChange, kind);
        this.kind = kind;
        this.prefs2 = prefs;
    }

    public final int kind;

    public final LauncherPrefs prefs2;
}
