package app.ui;

import android.content.SharedPreferences;

import com.android.launcher3.Utilities;
import com.android.launcher3.util.ComponentKey;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import ch.android.launcher.iconpack.PackKey;
import kotlin.jvm.functions.Function0;

// Keeps a HashMap cache of a JSON object stored as a string in SharedPreferences,
// keyed by ComponentKey.
public abstract class JsonPrefMap {

    public JsonPrefMap(LauncherPrefs prefs, String key, Function0 onChange, int kind) {
        try {
            Ub.f_2.F(onChange, "onChange");
            this.prefs = prefs;
            this.key = key;
            this.cache = new HashMap();
            // A missing key reads as "{}", so the cache starts empty.
            final JSONObject parsed = new JSONObject(prefs.sharedPrefs.getString(key, "{}"));
            Iterator keys = parsed.keys();
            Ub.f_2.D(keys, "keys(...)");
            while (keys.hasNext()) {
                String k = (String) keys.next();
                final HashMap cache_ = cache;
                Ub.f_2.y(k);
                // kind is AppMapPref's, passed in because its fields are set only after this
                // constructor returns.
                // Each JSON key is turned back into a ComponentKey, the reverse of the toString
                // call in save().
                ComponentKey componentKey = Utilities.makeComponentKey(prefs.context, k);
                String string = parsed.getString(k);
                Object value = string;
                Ub.f_2.D(value, "getString(...)");
                // Icon map values are pack keys, name map values stay plain strings.
                if (kind == 0) {
                    value = packs.PackKeyParser.parse(string);
                    Ub.f_2.y(value);
                }
                cache_.put(componentKey, value);
            }
            Function0 listener = onChange;
            // The default listener is never registered. Only a caller-supplied onChange is stored
            // under this key.
            if (listener != prefs.defaultListener) {
                prefs.listeners.put(this.key, listener);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String key;

    public final HashMap cache;

    public final LauncherPrefs prefs;

    /**
     * Rewrites the whole JSON object from the cache, so entries missing from the cache are dropped
     * from prefs. Kind 0 values must be PackKey and other kinds String, or the cast fails.
     */
    public final void save() {
        try {
            JSONObject obj = new JSONObject();
            Set entries = cache.entrySet();
            Ub.f_2.D(entries, "<get-entries>(...)");
            for (Map.Entry e : (Set<Map.Entry>) entries) {
                int kind = ((AppMapPref) this).kind;
                ComponentKey componentKey = (ComponentKey) e.getKey();
                Ub.f_2.F(componentKey, "key");
                String k = componentKey.toString();
                Ub.f_2.D(k, "toString(...)");
                Object value = e.getValue();
                String serialized;
                if (kind == 0) {
                    PackKey packKey = (PackKey) value;
                    Ub.f_2.F(packKey, "value");
                    serialized = packKey.toString();
                } else {
                    serialized = (String) value;
                    Ub.f_2.F(serialized, "value");
                }
                obj.put(k, serialized);
            }
            SharedPreferences.Editor editor = prefs.sharedPrefs.edit();
            editor.putString(key, obj.toString());
            // editMode decides how the edit is written.
            LauncherPrefs.saveEdit(editor, prefs.editMode);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
