/*
 * Process-wide hotwords state: one manager instance, the app name, the network provider, a
 * background coroutine scope and preferences that are opened lazily. The preferences are resolved
 * from contextRef on the first getPreferences call, so contextRef should be set before then.
 * Static helpers record the server-reported install time and read the app's version name.
 */
package app.search4;

import kotlin.Lazy;

import android.content.Context;

import animation.PrefsHolder;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welrovan.android.servertime.ServerTimeResponse;

import app.network.ContextProvider;
import app.search3.SharedPreferencesDataStore;
import app.util2.AppHelper;

import java.lang.ref.WeakReference;

import kotlin2.RuntimeChecks;

import launcher.DispatcherPool;
import launcher.ScopeFactory;

import kotlinx.coroutines.CoroutineScope;

import serialization.Serializer;

public final class HotwordsManager {
    /**
     * Being volatile lets the unlocked first read in Holder.get see a fully built manager.
     */
    public static volatile HotwordsManager instance;
    /**
     * It starts as an empty string rather than null, so HotwordsInitTask's non-null check on it
     * passes by default.
     */
    public String appName = "";
    public boolean initialized;
    /**
     * HotwordsInitTask fails when this is still null.
     */
    public ContextProvider networkStatusProvider;
    /**
     * The in-app hot words, set when the search screen's prefetch (handlers.Serializer) gets them.
     * While null, custom tabs get no search bar of their own.
     */
    public java.util.List<?> inAppHotwords;
    public Serializer sessionLock;

    /**
     * Coroutine scope used to launch background work.
     */
    public final CoroutineScope scope = ScopeFactory.createScope(
            RuntimeChecks.combine(ScopeFactory.newJob(), DispatcherPool.background)
    );

    public SharedPreferences.Editor editor;

    public WeakReference<Context> contextRef;

    /**
     * If contextRef is null or already cleared on first access, PrefsHolder.from receives null.
     */
    public final Lazy preferencesLazy = RuntimeChecks.lazyOf(() -> PrefsHolder.from(contextRef != null ? (Context) contextRef.get() : null).prefs);

    /**
     * Companion and initLock refer to the same Holder, so both lead to the same single instance.
     */
    public static final Holder initLock = new Holder();
    public static final Holder Companion = initLock;

    public static HotwordsManager getInstance() {
        return initLock.get();
    }

    /** The one manager of the process, made on first use. */
    public static final class Holder {
        public HotwordsManager get() {
            HotwordsManager manager = instance;
            if (manager == null) {
                synchronized (this) {
                    // Checking again while holding the lock stops two threads that both saw null
                    // from each creating a manager.
                    manager = instance;
                    if (manager == null) {
                        manager = new HotwordsManager();
                        instance = manager;
                    }
                }
            }
            return manager;
        }

        public HotwordsManager instance() {
            return get();
        }

        public HotwordsManager getInstance() {
            return get();
        }
    }

    /**
     * Stores the server time in milliseconds under app_install_time. It also sets the install_date
     * analytics user property to that same instant, formatted by AppHelper.formatUtcDate.
     */
    public static final void saveInstallDate(final HotwordsManager manager, final Context context, final ServerTimeResponse serverTimeResponse) {
        manager.getPreferences().putLong("app_install_time", serverTimeResponse.getTimeMillis());
        FirebaseAnalytics.getInstance(context).setUserProperty("install_date", AppHelper.formatUtcDate(serverTimeResponse.getTimeMillis()));
    }

    /**
     * Returns an empty string both when versionName is null and when the package can't be found,
     * so it never returns null.
     */
    public static String getAppVersionName(Context context) {
        try {
            final String packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (packageName == null) {
                return "";
            }
            return packageName;
        } catch (PackageManager.NameNotFoundException ex) {
            return "";
        }
    }

    /**
     * The cast requires the lazy value to be a SharedPreferencesDataStore.
     */
    public final SharedPreferencesDataStore getPreferences() {
        return (SharedPreferencesDataStore) this.preferencesLazy.getValue();
    }
}
