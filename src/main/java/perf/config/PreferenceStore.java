/*
 * Lazily created, process-wide store that writes longs, doubles, strings and booleans into
 * SharedPreferences. getInstance builds one instance with a single-thread executor, and initPrefs
 * hands preference loading to that executor. Every put method first calls initPrefs with the
 * context from getContext, then checks prefs again and returns without writing if it is still
 * null. All writes use apply.
 */
package perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppInstance;

import firebase.perf.logger.PerfLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PreferenceStore {
   public static final PerfLogger logger;
   public static PreferenceStore instance;
   public volatile SharedPreferences prefs;
   public final ExecutorService executor;

   static {
      logger = PerfLogger.getInstance();
   }

   public PreferenceStore(ExecutorService executor) {
      this.executor = executor;
   }

   /**
    * Probes AppInstance first; an IllegalStateException means no instance exists yet, so null is
    * returned, and initPrefs then queues nothing.
    */
   public static Context getContext() {
      try {
         AppInstance.getInstance();
      } catch (IllegalStateException e) {
         return null;
      }

      AppInstance appInstance = AppInstance.getInstance();
      appInstance.checkState();
      return appInstance.context;
   }

   public static synchronized PreferenceStore getInstance() {
      if (instance == null) {
         instance = new PreferenceStore(Executors.newSingleThreadExecutor());
      }

      return instance;
   }

   /**
    * Queues nothing when prefs is already set or the context is null; each call made while prefs
    * is still null queues another task.
    */
   public final synchronized void initPrefs(Context context) {
      if (this.prefs == null && context != null) {
         // the preferences are loaded on the background executor
         this.executor.execute(new androidx.core.content.res.a(19, this, context));
      }
   }

   /**
    * The argument order here is value then key, unlike the other put methods.
    */
   public final void putLong(long value, String key) {
      if (this.prefs == null) {
         this.initPrefs(getContext());
         if (this.prefs == null) {
            return;
         }
      }

      this.prefs.edit().putLong(key, value).apply();
   }

   public final void putDouble(String key, double value) {
      if (this.prefs == null) {
         this.initPrefs(getContext());
         if (this.prefs == null) {
            return;
         }
      }

      // Stored as the raw IEEE bit pattern, so a reader must convert it back with
      // Double.longBitsToDouble; for example, 1.0 is stored as 0x3FF0000000000000.
      this.prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
   }

   public final void putString(String key, String value) {
      if (this.prefs == null) {
         this.initPrefs(getContext());
         if (this.prefs == null) {
            return;
         }
      }

      // A null value deletes the key instead of storing null.
      if (value == null) {
         this.prefs.edit().remove(key).apply();
         return;
      }

      this.prefs.edit().putString(key, value).apply();
   }

   public final void putBoolean(String key, boolean value) {
      if (this.prefs == null) {
         this.initPrefs(getContext());
         if (this.prefs == null) {
            return;
         }
      }

      this.prefs.edit().putBoolean(key, value).apply();
   }
}
