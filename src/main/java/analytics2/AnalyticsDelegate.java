/*
 * Static entry points that send analytics requests through the lazily resolved
 * AnalyticsDelegateImpl to shared coroutine scopes. Each method first resolves the delegate with
 * getDelegate and logs its call under the "##AnalyticsDelegate##" tag. It then either reads
 * default shared preferences or builds AnalyticsEvent objects and queues them through
 * EventDispatcher2.dispatchEvent. Remote config refresh and flushing hand BlacklistLoader and
 * ListenerNotifier jobs to D5.g_2.P0. updateRemoteConfig2 needs
 * AnalyticsInitializer.remoteConfigFetchCallback to be assigned first, and the search methods need
 * AnalyticsInitializer.companion to supply the context for preferences.
 */
package analytics2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.welrovan.android.model.CustomAnalyticsEvent;
import com.welrovan.android.model.CustomAnalyticsEventMapper;

import java.util.concurrent.TimeUnit;

import abtest.RemoteConfigs;
import app.launcher.LauncherUtils;
import delegates.AnalyticsDelegateImpl;
import logging.Logger2;
import app.search3.SearchUtils;
import remoteconfig.Serializer;
import sd.H_2;
import sd.Q_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * This class is used to delegate analytics events to the analytics implementation.
 */
public abstract class AnalyticsDelegate {

    /**
     * Lazy holder for the analytics delegate implementation.
     */
    public static final Lazy delegateLazy = androidx.datastore.preferences.protobuf.a.f(12);

    /**
     * The lazy holder creates its value on the first call and reuses it afterwards; the cast
     * throws ClassCastException if the holder yields anything other than an AnalyticsDelegateImpl.
     */
    public static AnalyticsDelegateImpl getDelegate() {
        return (AnalyticsDelegateImpl) delegateLazy.getValue();
    }

    /**
     * Reads the "analytics_blocked_events" remote config string and hands it to a BlacklistLoader
     * job with AnalyticsScope.scope and dispatcher Q_2.a. The callback is only checked for null
     * here, but if it is unset the method throws, so AnalyticsInitializer must be configured
     * before this call.
     */
    public static void updateRemoteConfig2() {
        AnalyticsDelegateImpl delegate = getDelegate();
        // Calling getClass() dereferences the delegate, so a null lazy value fails here with
        // NullPointerException before any work is done; the other methods repeat this step for the
        // same reason.
        delegate.getClass();
        Logger2.log("##AnalyticsDelegate##", "updateRemoteConfig() called");
        LauncherUtils launcherUtils = AnalyticsInitializer.companion;
        CoroutineScope scope = AnalyticsScope.scope;
        Serializer serializer = AnalyticsInitializer.remoteConfigFetchCallback;
        if (serializer != null) {
            String string = RemoteConfigs.getString("analytics_blocked_events");

            CoroutineDispatcher dispatcher = Q_2.a;
            // The raw remote config string is passed unparsed, together with a null continuation.
            BlacklistLoader blacklistLoader = new BlacklistLoader(string, null);
            D5.g_2.P0(AnalyticsScope.scope, dispatcher, null, blacklistLoader, 2);
            return;
        }
        // This line is reached only when remoteConfigFetchCallback is null, and the call always
        // throws, so the throw null after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("remoteConfigFetchCallback");
        throw null;
    }

    /**
     * Flushing runs on EventDispatcher2.scope, the same scope that single-event dispatch uses.
     */
    public static void flushAllEvents2() {
        AnalyticsDelegateImpl delegate = getDelegate();
        delegate.getClass();
        Logger2.log("##AnalyticsDelegate##", "flushAllEvents() called");
        ListenerNotifier flushEvents = new ListenerNotifier();
        D5.g_2.P0(EventDispatcher2.scope, null, null, flushEvents, 3);
    }

    /**
     * Returns the "partner_type_tag" preference and substitutes an empty string when the stored
     * value is null, so callers never receive null.
     */
    public static String getPartnerType(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AnalyticsDelegateImpl delegate = getDelegate();
        delegate.getClass();
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString("partner_type_tag", "");
        return string != null ? string : "";
    }

    /**
     * The event's toString is logged first; the event is then converted with
     * CustomAnalyticsEventMapper and queued on the dispatcher.
     */
    public static void logEvent(CustomAnalyticsEvent analyticsEvent) {
        Intrinsics.checkNotNullParameter(analyticsEvent, "analyticsEvent");

        AnalyticsDelegateImpl delegate = getDelegate();
        delegate.getClass();
        Logger2.log("##AnalyticsDelegate##", String.valueOf(analyticsEvent));
        EventDispatcher2.dispatchEvent(CustomAnalyticsEventMapper.INSTANCE.toAnalyticsEvent(analyticsEvent));
    }

    /*
     * Pushes the searchcount event, a FirstSearchPerformed event on the first search
     * and an empty_search_source event when the source is empty.
     */
     public static void pushSearchCountEvent2(String query, int p, String searchMode, String interaction, String source, String typeTag, String searchProvider, String url, String eventSrc) {

        // Only query, source and searchProvider are checked for null here. searchMode and
        // interaction are validated against fixed values below, and typeTag, url and eventSrc may
        // be null.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(searchProvider, "searchProvider");
        AnalyticsDelegateImpl delegate = getDelegate();
        delegate.getClass();
        // The log text states isPopular=false and isCustomChrome=false as fixed literals, which
        // matches the "popular" parameter being set to false below.
        StringBuilder fr = new StringBuilder("pushSearchCountEvent() called with parameters: query=");
        fr.append(query);
        fr.append(", position=");
        fr.append(p);
        fr.append(", searchMode=");
        androidx.datastore.preferences.protobuf.a.B(fr, searchMode, ", interaction=", interaction, ", isPopular=false, source=");
        androidx.datastore.preferences.protobuf.a.B(fr, source, ", typeTag=", typeTag, ", searchProvider=");
        androidx.datastore.preferences.protobuf.a.B(fr, searchProvider, ", isCustomChrome=false, url=", url, ", eventSrc=");
        fr.append(eventSrc);
        Logger2.log("##AnalyticsDelegate##", fr.toString());

        CoroutineScope scope = EventDispatcher2.scope;
        // When no eventSrc is given, it is derived from source through
        // SearchUtils.mapSearchSource. pushSearchEvent always passes null, so it always takes this
        // branch.
        if (eventSrc == null)
            eventSrc = SearchUtils.mapSearchSource(source);
        // Only "text" and "audio" pass; a mode such as "image" throws IllegalArgumentException
        // before any preference is read or any event is sent.
        if (!Intrinsics.areEqual("text", searchMode) && !Intrinsics.areEqual("audio", searchMode)) {
            throw new IllegalArgumentException("Invalid search mode: ".concat(searchMode));
        }
        // The interaction must be one of these five values; anything else, for example "voice",
        // throws before dispatch.
        if (!Intrinsics.areEqual("web", interaction)
                && !Intrinsics.areEqual("autosuggest", interaction)
                && !Intrinsics.areEqual("custom", interaction)
                && !Intrinsics.areEqual("popular", interaction)
                && !Intrinsics.areEqual("recent", interaction)) {
            throw new IllegalArgumentException("Invalid search interaction: ".concat(interaction));
        }
        LauncherUtils companion = AnalyticsInitializer.companion;
        // hspart and hsimp stay null when they were never stored, and the null values are still
        // put into the event.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(companion.getAnalyticsContext());
        String hspart = prefs.getString("hspart_pref", null);
        String hsimp = PreferenceManager.getDefaultSharedPreferences(companion.getAnalyticsContext()).getString("hsimp_pref", null);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(companion.getAnalyticsContext());
        // Both stored values default to 0 when they were never written, so with no stored time,
        // timeDiff becomes the number of minutes since the epoch.
        long lastSearchTime = defaultSharedPreferences.getLong("pref_last_yahoo_search_time", 0L);
        long lastSearchCount = defaultSharedPreferences.getLong("pref_last_yahoo_search_count", 0L);
        long currentTime = System.currentTimeMillis();
        // toMinutes truncates the difference: a last search at 10:00 and a current time of 10:45
        // give 2,700,000 ms, which becomes 45.
        long timeDiff = TimeUnit.MILLISECONDS.toMinutes(currentTime - lastSearchTime);
        // strvalue carries the url, strvalue2 the stored search count and strvalue3 the minutes
        // since the last stored search. "searchcount" is listed in EventConstants.specialEvents.
        AnalyticsEvent event = H_2.Q("searchcount");
        event.putParam(url, "strvalue");
        event.putParam(lastSearchCount, "strvalue2");
        event.putParam(timeDiff, "strvalue3");
        event.putParam(query, "query");
        event.putParam(searchMode, "search_m");
        event.putParam(interaction, "search_int");
        event.putParam(false, "popular");
        event.putParam(typeTag, "ray");
        event.putParam(p, "click_pos");
        event.putParam(source, "search_src");
        event.putParam(searchProvider, "search_provider");
        event.putParam(RemoteConfigs.getString("search_apid"), "apid");
        event.putParam(eventSrc, "eventsrc");
        event.putParam(url, "strvalue");
        event.putParam(hsimp, "hsimp");
        event.putParam(hspart, "hspart");
        EventDispatcher2.dispatchEvent(event);


        // now dispatch event for first search performed
        prefs = PreferenceManager.getDefaultSharedPreferences(companion.getAnalyticsContext());
        // The flag is written with apply before FirstSearchPerformed is dispatched, so that event
        // is sent at most once per preference store, even if the dispatch later fails.
        boolean firstSearchSent = prefs.getBoolean("first_search_attempt_sent", false);
        if (!firstSearchSent) {
            prefs = PreferenceManager.getDefaultSharedPreferences(companion.getAnalyticsContext());
            prefs.edit().putBoolean("first_search_attempt_sent", true).apply();
            event = H_2.Q("FirstSearchPerformed");
            event.putParam(query, "query");
            event.putParam(searchMode, "search_m");
            event.putParam(interaction, "search_int");
            event.putParam(false, "popular");
            event.putParam(p, "click_pos");
            event.putParam(source, "search_src");
            event.putParam(eventSrc, "eventsrc");
            EventDispatcher2.dispatchEvent(event);
        }

        // now push empty search source event
        if (TextUtils.isEmpty(source)) {
            event = H_2.Q("empty_search_source");
            event.putParam(interaction, "label");
            EventDispatcher2.dispatchEvent(event);
        }

        // adjust event with search_count_adjust_event_token
        AdjustEvent adjustEvent = new AdjustEvent(RemoteConfigs.getString("search_count_adjust_event_token"));
        Adjust.trackEvent(adjustEvent);

    }

    // -------------------------- Shortcut for a text search with web interaction -------------------------------
    public static void pushSearchEvent(String query, int p, String source, String typeTag, String searchProvider, String url) {
        AnalyticsDelegate.pushSearchCountEvent2(query, p, "text", "web", source, typeTag, searchProvider, url, null);
    }
}
