package animation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.search3.SharedPreferencesDataStore;

/**
 * The launcher's home animations: their shown flags (such as animation_full_screen_tutorial_shown)
 * live in the app's preference store, and the full-screen tutorial is shown through the callback
 * the launcher sets.
 */
public final class HomeAnimationManager {
    private final Context context;
    public TutorialPopupCallback tutorialCallback;
    /** Run when a started home animation is due (the sidebar intro's arrow). */
    public Runnable callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable due = () -> {
        if (callback != null) {
            callback.run();
        }
    };

    public HomeAnimationManager(Context context) {
        // The store is looked up when asked for, so an activity can make one before it is attached.
        this.context = context;
    }

    public SharedPreferencesDataStore getPreferences() {
        return PrefsHolder.getInstance(context).preferences;
    }

    /** Starts the home animation: its callback runs once the screen has settled (a second on). */
    public void start() {
        handler.postDelayed(due, 1000L);
    }

    /** Drops a home animation that is still pending. */
    public void cancel() {
        handler.removeCallbacks(due);
    }
}
