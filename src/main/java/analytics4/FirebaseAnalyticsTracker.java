/*
 * Forwards analytics events and ad impressions to Firebase Analytics as an AnalyticsSink. The
 * constructor sets the user id and turns collection on once. sendEvent copies each event's
 * parameters into a Bundle and drops empty values and a fixed set of device and app keys. logEvent
 * records ad revenue as an ad_impression event. Both flushEvents and clear do nothing, because
 * each event is logged as soon as it arrives.
 */
package analytics4;

import kotlin.Unit;
import kotlin2.Intrinsics;
import kotlin.coroutines.Continuation;

import analytics2.AnalyticsEvent;
import analytics2.AnalyticsInitializer;
import analytics2.AnalyticsSink;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class FirebaseAnalyticsTracker implements AnalyticsSink {
    public final Context context;
    /**
     * Only sendEvent checks this flag; logEvent and the constructor ignore it.
     */
    public final boolean disabled;

    public FirebaseAnalyticsTracker(Application mContext, boolean disabled) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.disabled = disabled;
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        // If no id is stored, the default is an empty string, and setUserId("") is called with it.
        String uniqueUserId = PreferenceManager.getDefaultSharedPreferences(mContext).getString("unique_user_id", "");
        mFirebaseAnalytics.setUserId(uniqueUserId);
        FirebaseAnalytics mFirebaseAnalytics2 = FirebaseAnalytics.getInstance(mContext);
        // Collection is enabled even when disabled is true.
        mFirebaseAnalytics2.setAnalyticsCollectionEnabled(true);
    }

    /**
     * There is no buffer to flush, since sendEvent logs each event straight away.
     */
    @Override // analytics2.AnalyticsSink
    public final Object flushEvents(Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override // analytics2.AnalyticsSink
    public final Object sendEvent(AnalyticsEvent event, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // Nothing is sent when disabled or when running on Firebase Test Lab
        if (!this.disabled
                && !Intrinsics.areEqual("true", Settings.System.getString(AnalyticsInitializer.companion.getAnalyticsContext().getContentResolver(), "firebase.test.lab"))
                && event != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
            HashMap properties = event.params;
            Bundle bundle = new Bundle();
            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                String key = (String) entry.getKey();
                // A null value becomes the text "null". That text is not empty, so it passes the
                // filter below and is sent.
                String value = String.valueOf(entry.getValue());
                // Empty values and these keys are not passed on to Firebase
                if (!TextUtils.isEmpty(value) && !Intrinsics.areEqual("spectrum", key) && !Intrinsics.areEqual("os_ver", key)
                        && !Intrinsics.areEqual("app_ver", key) && !Intrinsics.areEqual("api_level", key) && !Intrinsics.areEqual("os", key)
                        && !Intrinsics.areEqual("brand", key) && !Intrinsics.areEqual("model", key) && !Intrinsics.areEqual("app_vern", key)
                        && !Intrinsics.areEqual("store_id", key) && !Intrinsics.areEqual("network", key)) {
                    bundle.putString(key, value);
                }
            }
            // A null event is skipped by the check above, so event.name is always present here.
            mFirebaseAnalytics.logEvent(event.name, bundle);
        }
        return unit;
    }

    /**
     * Sends micros as the Bundle's value without scaling it. The disabled and Test Lab checks do
     * not apply here.
     */
    @Override // analytics2.AnalyticsSink
    public final Object logEvent(String adUnitName, String revenueCurrency, double micros, int precisionType, Continuation continuation) {
        Bundle bundle = new Bundle();
        bundle.putDouble("value", micros);
        bundle.putString("currency", revenueCurrency);
        bundle.putString("ad_unit_name", adUnitName);
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.context);
        mFirebaseAnalytics.logEvent("ad_impression", bundle);
        return Unit.INSTANCE;
    }

    /**
     * Holds no state, so there is nothing to clear.
     */
    @Override // analytics2.AnalyticsSink
    public final void clear() {
    }
}
