/*
 * Callback receiving a changed preference key, its prefs and a force flag.
 */
package app.ui;

public interface OnValueChangedListener {
    void onValueChanged(String key, LauncherPrefs prefs, boolean force);
}
