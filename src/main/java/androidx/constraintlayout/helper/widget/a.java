package androidx.constraintlayout.helper.widget;

import abtest.RemoteConfigs;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import animation.PrefsHolder;

import app.search3.SharedPreferencesDataStore;

import callbacks.FetchCallback;

import http.ApiClient;

/**
 * Kinds 15 and 22 of the shrinker's merged runnable: the icon picker's load barrier, and the
 * external search beacon on the target context {@link #b} (the other kinds are in aOtherKinds.java).
 */
public final class a implements Runnable {
    /**
     * Selects which case run() takes.
     */
    public final int a;
    /**
     * Must be an instance of the type the chosen case casts to.
     */
    public final Object b;

    public a(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void run() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 22:
                Context context2 = (Context) obj;
                Uri.Builder builderBuildUpon = Uri.parse(RemoteConfigs.getString("external_yahoo_beacon")).buildUpon();
                PrefsHolder prefsHolder = PrefsHolder.get(context2);
                String string = ((SharedPreferencesDataStore) prefsHolder.store).getString("hspart_pref", null);
                PrefsHolder prefsHolder2 = PrefsHolder.get(context2);
                String string2 = ((SharedPreferencesDataStore) prefsHolder2.store).getString("hsimp_pref", null);
                // The beacon is sent only when both stored values are present and non-empty.
                // Otherwise no request is made.
                if (string != null && string.length() != 0 && string2 != null && string2.length() != 0) {
                    builderBuildUpon.appendQueryParameter("s", RemoteConfigs.getString("yahoo_beacon_value_s"));
                    builderBuildUpon.appendQueryParameter("hspart", string);
                    builderBuildUpon.appendQueryParameter("hsimp", string2);
                    builderBuildUpon.appendQueryParameter("app_package_name", "com.example.app");
                    builderBuildUpon.appendQueryParameter("traffic_source", RemoteConfigs.getString("yahoo_beacon_traffic_source"));
                    String string3 = builderBuildUpon.build().toString();
                    Log.d("##CustomUrlUtil##", "yahoo beacon => ".concat(string3));
                    ApiClient.fetch(string3, new FetchCallback());
                }
                return;
            case 15:
                // Releases one permit, which wakes a thread blocked in acquire() on the same
                // semaphore (the icon picker's loader).
                ((java.util.concurrent.Semaphore) obj).release();
                return;
            default:
                throw new IllegalArgumentException("aOtherKinds serves kind " + i);
        }
    }
}
