/*
 * Two preferences share this class, and the constructor chooses which one. The first binds
 * pref_iconPacks with the given change callback and listeners and sets kind 0. The second binds
 * pref_recentBackups on the given SharedPreferences with the default listener and sets kind 1.
 */
package app.ui;

import android.content.SharedPreferences;
import android.net.Uri;

import java.util.List;

public final class UriOrStringPref extends BasePref {

    public UriOrStringPref(final LauncherPrefs prefs, final DeferredAction2 onChange, final List listeners) {
        super(prefs, prefs.sharedPrefs, "pref_iconPacks", onChange, listeners);
        this.kind = 0;
    }

    public UriOrStringPref(LauncherPrefs prefs, SharedPreferences sp) {
        super(prefs, sp, "pref_recentBackups", prefs.defaultListener, Rb.s_2.a_2);
        this.kind = 1;
        Ub.f_2.y(sp);
    }

    public final int kind;

    // Icon pack entries stay strings, backup entries are parsed as Uris.
    @Override
    public final Object deserialize(String value) {
        switch (this.kind) {
            case 0: {
                return value;
            }
            default: {
                // Every kind other than 0 reaches this branch, so each stored backup string
                // becomes a Uri through Uri.parse.
                return Uri.parse(value);
            }
        }
    }
}
