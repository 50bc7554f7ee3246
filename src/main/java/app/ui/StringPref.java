/*
 * Stores a string preference as is: serialize casts the value to String and returns it, and
 * deserialize returns the stored text unchanged, so a round trip gives back an equal value.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class StringPref extends BasePref {
    @Override
    public final String serialize(Object value) {
        String s = (String) value;
        Ub.f_2.F(s, "value");
        return s;
    }

    @Override
    public final Object deserialize(final String value) {
        return value;
    }

    public StringPref(LauncherPrefs prefs, final SharedPreferences sp, final String key, final Function0 onChange, final List listeners) {
        super(prefs, sp, key, onChange, listeners);
    }
}
