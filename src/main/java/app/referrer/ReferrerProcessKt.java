/*
 * Reports a Play install referrer to analytics, guarded by the boolean preference
 * "referre_processed". processReferrer checks and sets that flag, then dispatches a referrer event
 * and a device event through EventDispatcher2. If anything throws, it clears the flag again.
 * launchProcessing checks its arguments and hands a ReferrerProcessingCoroutine to g_2.P0; that
 * coroutine reads the referrer string and calls processReferrer.
 */
package app.referrer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.android.installreferrer.api.InstallReferrerClient;

import analytics2.AnalyticsEvent;
import analytics2.EventDispatcher2;
import animation.PrefsHolder;
import app.search3.SharedPreferencesDataStore;
import D5.g_2;
import logging.Logger2;
import sd.H_2;
import sd.Q_2;
import kotlin.jvm.internal.Intrinsics;

public final class ReferrerProcessKt {
    public static final void processReferrer(Context context, boolean z, String str) {
        try {
            // Returns early when the flag is already true or z is true, so no event is dispatched
            // in either case.
            if (((SharedPreferencesDataStore) PrefsHolder.getInstance(context).store).getBoolean("referre_processed", false) || z) {
                return;
            }
            SharedPreferences.Editor edit = ((SharedPreferencesDataStore) PrefsHolder.getInstance(context).store).prefs.edit();
            edit.putBoolean("referre_processed", true);
            // commit writes synchronously, so the flag is stored before either event is
            // dispatched.
            edit.commit();
            AnalyticsEvent event = H_2.Q("processing_play_referrer");
            event.putParam(str, "strvalue");
            EventDispatcher2.dispatchEvent(event);
            String str2 = Build.MANUFACTURER;
            String str3 = Build.VERSION.RELEASE;
            // The event name joins the manufacturer and OS release; for example, manufacturer
            // "Google" and release "14" give "Install_Google_14".
            EventDispatcher2.dispatchEvent(H_2.Q("Install_" + str2 + "_" + str3));
            Logger2.debug("", "pushing referrer event " + event);
        } catch (Exception e) {
            ((SharedPreferencesDataStore) PrefsHolder.getInstance(context).store).putBoolean("referre_processed", false);
            AnalyticsEvent errorEvent = H_2.Q("referrer_process_error");
            errorEvent.putParam(e.getMessage(), "strvalue");
            EventDispatcher2.dispatchEvent(errorEvent);
        }
    }

    public static void launchProcessing(Context context, boolean z, InstallReferrerClient installReferrerClient) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(installReferrerClient, "referrerClient");
        g_2.P0(H_2.b(Q_2.c), null, null, new ReferrerProcessingCoroutine(installReferrerClient, context, z, null), 3);
    }
}
