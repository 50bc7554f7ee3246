package animation;

import android.content.Context;

import app.search3.SharedPreferencesDataStore;

/**
 * The launcher's home animations: their shown flags (such as animation_full_screen_tutorial_shown)
 * live in the app's preference store, and the full-screen tutorial is shown through the callback
 * the launcher sets.
 */
public final class HomeAnimationManager {
    private final SharedPreferencesDataStore preferences;
    public TutorialPopupCallback tutorialCallback;

    public HomeAnimationManager(Context context) {
        this.preferences = PrefsHolder.getInstance(context).preferences;
    }

    public SharedPreferencesDataStore getPreferences() {
        return preferences;
    }
}
