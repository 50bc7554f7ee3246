/*
 * Holds survey logging that is gated by loggingEnabled, plus static helpers that forward events to
 * SearchUtils.logEvent, open deep links for recognised flavour names and load a feed ad into a
 * layout. The link helpers return true only when the flavour matched and a link was opened.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.List;

import util.reflect.CommonUtils;

import app.search3.SearchUtils;

import adconfig.AdConfig;

import ads2.BaseFeedAdKt;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyUtils implements SurveyLogger {
    public boolean loggingEnabled;

    /**
     * Does nothing until loggingEnabled is set to true; the field starts false.
     */
    public void logInfo(String str) {
        if (loggingEnabled) {
            Log.i("TalsanoSDK/5.4.0", str);
        }
    }

    public void logError(Exception exc) {
        if (loggingEnabled) {
            Log.e("TalsanoSDK/5.4.0", "Talsano Sdk Exception: " + exc.getMessage(), exc);
        }
    }

    // Bits of the mask select which optional arguments fall back to null.
    public static void trackEvent(SurveyUtils surveyUtils, String str, Object obj, Object obj2, Object obj3, List list, int i) {
        Object obj4;
        Object obj5;
        Object obj6;
        List list2;
        // Example: i = 6 sets bits 2 and 4, so obj and obj2 become null while obj3 is kept, and
        // the list is kept unless bit 32 is set.
        if ((i & 2) != 0) {
            obj4 = null;
        } else {
            obj4 = obj;
        }
        if ((i & 4) != 0) {
            obj5 = null;
        } else {
            obj5 = obj2;
        }
        if ((i & 8) != 0) {
            obj6 = null;
        } else {
            obj6 = obj3;
        }
        if ((i & 32) != 0) {
            list2 = null;
        } else {
            list2 = list;
        }
        // The null check on eventName runs after the mask handling and throws before anything is
        // logged; the fifth argument to logEvent is always null.
        Intrinsics.checkNotNullParameter(str, "eventName");
        SearchUtils.logEvent(str, obj4, obj5, obj6, null, list2);
    }

    public static boolean openWeatherWidgetLink(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "flavourName");
        // Intrinsics.areEqual compares with equals and handles null, so only exact, case-sensitive
        // flavour names match.
        if (Intrinsics.areEqual(str, "radarhome")) {
            Bundle bundle = new Bundle();
            bundle.putString("source", "source_platform_weather_widget");
            CommonUtils.openDeepLink(context, "radarhome://minusone?tab=weather", bundle);
            return true;
        } else if (!Intrinsics.areEqual(str, "homepagenews")) {
            return false;
        } else {
            Bundle bundle2 = new Bundle();
            bundle2.putString("source", "source_platform_weather_widget");
            CommonUtils.openDeepLink(context, "media://minus_one?feature_type=homepagenews&tab=weather", bundle2);
            return true;
        }
    }

    public static boolean openClockHome(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "flavourName");
        // Only "clockhome" opens the alarm tab; every other flavour returns false.
        if (!Intrinsics.areEqual(str, "clockhome")) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putString("source", "source_platform_weather_widget");
        CommonUtils.openDeepLink(context, "media://minus_one?feature_type=clockhome&tab=Alarm", bundle);
        return true;
    }

    public static void showSurveyInLayout(SurveyUtils surveyUtils, FrameLayout frameLayout, boolean z, AdConfig adConfig) {
        Intrinsics.checkNotNullParameter(adConfig, "model");
        // Passes the layout, the config and z through, with null as the second argument and three
        // fixed true flags.
        BaseFeedAdKt.loadFeedAd(frameLayout, null, adConfig, z, true, true, true);
    }
}
