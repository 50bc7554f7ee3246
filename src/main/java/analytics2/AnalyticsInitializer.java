/*
 * Sets up analytics state: it ensures a persistent random device id, records the first-seen app
 * version, opens the Room event database and registers sinks in ListenerRegistry. A
 * FirebaseAnalyticsTracker is registered only when the "push_firebase_events" remote config flag
 * is on, and an AnalyticsManager only when the database opened. If the database opens, the static
 * remoteConfigFetchCallback must already be assigned, or the constructor throws. On success the
 * static instance points to this object and initialized is true, which UrlLoggerJob checks.
 */
package analytics2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDiskIOException;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;
import androidx.room.Room;

import com.lorrovia.app.android.analytics.db.EventDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics3.AnalyticsUrlBuilder;
import analytics4.AnalyticsManager;
import analytics4.FirebaseAnalyticsTracker;
import animation.PrefsHolder;
import abtest.RemoteConfigs;
import app.launcher.LauncherUtils;
import app.util2.AppHelper;
import config.AppConfig;
import eventdb.EventDao;
import logging.Logger2;
import remoteconfig.Serializer;

import java.util.ArrayList;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class initializes the Analytics implementation
 */
public final class AnalyticsInitializer {
    /**
     * Assigned as the last step of the constructor, so it stays null if construction throws.
     */
    public static AnalyticsInitializer instance;
    public static final LauncherUtils companion = new LauncherUtils(18, 0);
    public static int version = 1;
    /**
     * Must be assigned before the constructor runs with a working database and before
     * AnalyticsDelegate.updateRemoteConfig2; both throw the Kotlin uninitialized-property
     * exception when it is null.
     */
    public static Serializer remoteConfigFetchCallback;
    public final Application application;
    public final AppConfig config;
    public final AnalyticsUrlBuilder eventSender;
    public boolean initialized;

    public AnalyticsInitializer(Application application, AppConfig config) {
        this.application = application;
        this.config = config;
        // A new id is generated only when the stored one is missing or empty, so the same id is
        // reused on every later construction.
        if (TextUtils.isEmpty(PreferenceManager.getDefaultSharedPreferences(application).getString("unique_device_id", null))) {
            PreferenceManager.getDefaultSharedPreferences(application).edit().putString("unique_device_id", UUID.randomUUID().toString()).apply();
        }
        // config.appId is cast to String; a value of any other type throws ClassCastException.
        this.eventSender = new AnalyticsUrlBuilder(application, (String) config.appId);
        EventDatabase db;
        try {
            // The listed migrations are tried first, and destructive migration is the fallback, so
            // a schema with no migration path loses its stored events instead of failing.
            db = (EventDatabase) Room.databaseBuilder(application.getApplicationContext(), EventDatabase.class,
                    "analytics_event_database")
                    .addMigrations(EventDatabase.FIRST_MIGRATION, EventDatabase.SECOND_MIGRATION,
                            EventDatabase.THIRD_MIGRATION, EventDatabase.FOURTH_MIGRATION, EventDatabase.FIFTH_MIGRATION)
                    .fallbackToDestructiveMigration().build();
        } catch (Exception sqlite) {
            // Any failure while building the database is logged and reported to Firebase as
            // "sqliteError", with the message as strvalue and the available storage as strvalue2.
            // db is then null, so the AnalyticsManager sink is skipped.
            Logger2.logError("sqliteError", sqlite.getLocalizedMessage());
            Bundle params = new Bundle();
            if (sqlite instanceof SQLiteDiskIOException) {
                SQLiteDiskIOException error = (SQLiteDiskIOException) sqlite;
                params.putString("strvalue", error.getLocalizedMessage());
                params.putLong("strvalue2", AppHelper.getAvailableStorage(application.getApplicationContext()));

            } else {
                params.putString("strvalue", sqlite.getLocalizedMessage());
                params.putLong("strvalue2", AppHelper.getAvailableStorage(application.getApplicationContext()));
            }
            FirebaseAnalytics.getInstance(application.getApplicationContext()).logEvent("sqliteError", params);
            db = null;

        }

        String app_install_vern = this.config.appVersionName;
        final Context context = this.application;
        Intrinsics.checkNotNullParameter(context, "context");

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The first stored version is kept: on the first run the current versionName is saved, and
        // later runs reuse the saved value, so installVersion stays the version seen at the first
        // run.
        String appInstallVersion = defaultSharedPreferences.getString("app_install_vern", "");
        if (appInstallVersion == null || appInstallVersion.length() == 0) {
            defaultSharedPreferences.edit().putString("app_install_vern", app_install_vern).apply();
        } else {
            app_install_vern = appInstallVersion;
        }
        this.config.installVersion = app_install_vern;

        // Firebase analytics
        if (RemoteConfigs.getBoolean("push_firebase_events")) {
            AppConfig appConfig = this.config;
            FirebaseAnalyticsTracker firebaseAnalyticsTracker = new FirebaseAnalyticsTracker(application, AppConfig.isDebug);
            ArrayList arrayList3 = ListenerRegistry.instance.listeners;
            arrayList3.add(firebaseAnalyticsTracker);
        }

        // AnalyticsManager
        if (db != null) {
            AnalyticsUrlBuilder eventSender = this.eventSender;
            EventDao eventDao = db.eventDao();
            Intrinsics.checkNotNullParameter(eventDao, "eventDao");
            // The DAO is wrapped in a PrefsHolder that is passed to AnalyticsManager along with
            // the event sender and the callback.
            PrefsHolder prefs = new PrefsHolder();
            prefs.value = eventDao;

            if (AnalyticsInitializer.remoteConfigFetchCallback != null) {
                Serializer serializer = remoteConfigFetchCallback;
                ArrayList arrayList2 = ListenerRegistry.instance.listeners;
                arrayList2.add(new AnalyticsManager(eventSender, prefs, serializer));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfigFetchCallback");
                throw null;
            }
        }
        // These are set only after every sink registration step has completed.
        instance = this;
        initialized = true;
    }
}
