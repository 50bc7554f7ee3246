package animation;

import android.content.Context;

import androidx.preference.PreferenceManager;

import java.util.HashMap;

import app.search3.SharedPreferencesDataStore;
import eventdb.EventDao;

/**
 * Holds the app's preference store: one SharedPreferencesDataStore over the default
 * SharedPreferences, made once per process. Callers reach the same store through each factory name
 * (getInstance, get, from, of, getHolder, prefsHolder) and each field name (store, dataStore, prefs,
 * preferences, delegate, value).
 *
 * A holder made with {@code new} holds what its maker puts in {@link #value} instead (the
 * AnalyticsManager keeps the event DAO there), and one made with an int holds an empty
 * {@link #cache} map (the animator values of a TargetState).
 */
public final class PrefsHolder {
    private static volatile PrefsHolder instance;

    public final SharedPreferencesDataStore store;
    public final SharedPreferencesDataStore dataStore;
    public final SharedPreferencesDataStore prefs;
    public final SharedPreferencesDataStore preferences;
    public final SharedPreferencesDataStore delegate;
    public Object value;
    public Object cache;
    private Context application;

    public PrefsHolder() {
        this((SharedPreferencesDataStore) null);
    }

    public PrefsHolder(int kind) {
        this((SharedPreferencesDataStore) null);
        this.cache = new HashMap();
    }

    private PrefsHolder(SharedPreferencesDataStore store) {
        this.store = store;
        this.dataStore = store;
        this.prefs = store;
        this.preferences = store;
        this.delegate = store;
        this.value = store;
    }

    /** The holder of the running application; one is made again only for another application. */
    public static PrefsHolder getInstance(Context context) {
        PrefsHolder holder = instance;
        if (holder == null || (context != null && holder.application != context.getApplicationContext())) {
            synchronized (PrefsHolder.class) {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder = instance;
                if (holder == null || holder.application != app) {
                    holder = new PrefsHolder(new SharedPreferencesDataStore(PreferenceManager.getDefaultSharedPreferences(app)));
                    holder.application = app;
                    instance = holder;
                }
            }
        }
        return holder;
    }

    public static PrefsHolder get(Context context) {
        return getInstance(context);
    }

    public static PrefsHolder from(Context context) {
        return getInstance(context);
    }

    public static PrefsHolder of(Context context) {
        return getInstance(context);
    }

    public static PrefsHolder getHolder(Context context) {
        return getInstance(context);
    }

    public static PrefsHolder prefsHolder(Context context) {
        return getInstance(context);
    }

    /** For the holder of the event DAO: how many analytics events wait to be sent. */
    public int countEvents() {
        return ((EventDao) value).countEvents();
    }
}
