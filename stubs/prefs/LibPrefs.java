// Stand-in for the Sesame launcher library's preferences holder (shrunk name prefs.LibPrefs): the
// "sesame_lib_prefs" preferences and their editor, created on first use by their callers.
package prefs;

import android.content.SharedPreferences;

public final class LibPrefs {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor editor;

    private LibPrefs() {
    }
}
