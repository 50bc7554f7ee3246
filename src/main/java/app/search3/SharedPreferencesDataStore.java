/*
 * Preference store that lets androidx preference code read and write straight through one
 * SharedPreferences instance. Each getter returns the stored value or the given default. Each
 * setter opens its own editor, writes one key and applies it, so the in-memory value changes at
 * once and the disk write happens in the background.
 */
package app.search3;

import android.content.SharedPreferences;

import androidx.preference.PreferenceDataStore;

import java.util.Set;

import kotlin2.Intrinsics;

public final class SharedPreferencesDataStore extends PreferenceDataStore {
    /**
     * Every call reads or writes this instance directly; nothing is cached here.
     */
    public final SharedPreferences prefs;

    public SharedPreferencesDataStore(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "prefs");
        this.prefs = sharedPreferences;
    }

    @Override // androidx.preference.PreferenceDataStore
    public final int getInt(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "key");
        // As with SharedPreferences, a key holding a value of another type makes the read throw
        // ClassCastException; the same holds for every getter here.
        return this.prefs.getInt(str, i);
    }

    @Override // androidx.preference.PreferenceDataStore
    public final Set getStringSet(String str, Set set) {
        Intrinsics.checkNotNullParameter(str, "key");
        // Returns the given default set when the key is absent.
        return this.prefs.getStringSet(str, set);
    }

    @Override // androidx.preference.PreferenceDataStore
    public final void putBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.prefs;
        // One editor per call means several puts are applied separately, not as one batch.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(str, z);
        // apply reports no result, so a failed disk write never reaches the caller.
        edit.apply();
    }

    @Override // androidx.preference.PreferenceDataStore
    public final void putFloat(String str, float f) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat(str, f);
        edit.apply();
    }

    @Override // androidx.preference.PreferenceDataStore
    public final void putInt(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(str, i);
        edit.apply();
    }

    @Override // androidx.preference.PreferenceDataStore
    public final void putLong(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong(str, j);
        edit.apply();
    }

    @Override // androidx.preference.PreferenceDataStore
    public final void putString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // A null value removes the key, as SharedPreferences treats putString with null as a
        // removal.
        edit.putString(str, str2);
        edit.apply();
    }

    @Override // androidx.preference.PreferenceDataStore
    public final void putStringSet(String str, Set set) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Likewise, a null set removes the key.
        edit.putStringSet(str, set);
        edit.apply();
    }

    @Override // androidx.preference.PreferenceDataStore
    public final boolean getBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.prefs.getBoolean(str, z);
    }

    @Override // androidx.preference.PreferenceDataStore
    public final float getFloat(String str, float f) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.prefs.getFloat(str, f);
    }

    @Override // androidx.preference.PreferenceDataStore
    public final long getLong(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "key");
        // A long is read back only from keys stored with putLong.
        return this.prefs.getLong(str, j);
    }

    @Override // androidx.preference.PreferenceDataStore
    public final String getString(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.prefs.getString(str, str2);
    }
}
