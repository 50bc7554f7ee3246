/*
 * Turns an ad's paid event into a revenue analytics event, then passes the same event on. The
 * AppOpenAdConfig in first supplies the ad unit id and ad source. The value in micros is scaled by
 * a remote-config multiplier, read from RemoteConfigs' cache when present and from
 * FirebaseRemoteConfig otherwise. The result is logged and pushed as a PushRevenueEventTask
 * launched in AnalyticsScope.scope. Only after that is the event forwarded to the listener in
 * second, if there is one.
 */
package com.android.launcher3.appprediction;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import abtest.RemoteConfigCache;
import abtest.RemoteConfigs;

import adconfig.AppOpenAdConfig;

import ads.AdHelper;

import analytics2.AnalyticsDelegate;
import analytics2.AnalyticsScope;
import analytics2.PushRevenueEventTask;

import concurrency.Launcher;

import logging.Logger2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import kotlin.Lazy;

/**
 * One instance serves only one of the four callbacks; first and second hold that callback's two
 * collaborators, and each method casts them to its own types, so calling any other method throws
 * ClassCastException. The other three callbacks (launcher predictions, writer, result sink) stand in
 * PredictionCallbackForwarderOtherKinds.java, out of the build: nothing constructs them.
 */
public final class PredictionCallbackForwarder implements OnPaidEventListener {

    /**
     * Expected to hold the AppOpenAdConfig; onPaidEvent casts it without a check.
     */
    public final Object first;

    /**
     * The OnPaidEventListener that receives each event after it has been recorded; may be null.
     */
    public final Object second;

    /**
     * Nothing is checked here; both values are first used, and cast, only when an event arrives.
     */
    public PredictionCallbackForwarder(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        AppOpenAdConfig appOpenAdConfig = (AppOpenAdConfig) this.first;
        OnPaidEventListener onPaidEventListener = (OnPaidEventListener) this.second;
        LinkedHashMap linkedHashMap = AdHelper.adViews;
        Lazy instanceHolder = AnalyticsDelegate.delegateLazy;
        String adUnitId = appOpenAdConfig.adUnitId;
        long valueMicros = adValue.getValueMicros();
        RemoteConfigs remoteConfigs = RemoteConfigs.INSTANCE;
        RemoteConfigCache configCache = RemoteConfigs.getCache();
        HashMap cachedValues = configCache.cache;
        FirebaseRemoteConfigValue cachedValue;
        // The cached map may be null; the multiplier then comes straight from FirebaseRemoteConfig.
        if (cachedValues != null) {
            cachedValue = (FirebaseRemoteConfigValue) cachedValues.get("display_impression_tracking_revenue_multiplier");
        } else {
            cachedValue = null;
        }
        // Worked example: with 1,500,000 micros and a multiplier of 1.5, the revenue pushed is
        // 2,250,000.0. A multiplier of 0.0 or below leaves it at 1,500,000.
        double multiplier;
        try {
            // A cached value wins over the live one. Each branch logs the value, its source, and
            // whether it came from the cache or Firebase.
            if (cachedValue != null) {
                multiplier = cachedValue.asDouble();
                RemoteConfigCache.log("key: display_impression_tracking_revenue_multiplier, value: " + multiplier + ", source: "
                        + RemoteConfigCache.sourceToString(cachedValue.getSource()) + ", cached");
            } else {
                multiplier = FirebaseRemoteConfig.getInstance().getDouble("display_impression_tracking_revenue_multiplier");
                RemoteConfigCache.log("key: display_impression_tracking_revenue_multiplier, value: " + multiplier + ", source: "
                        + RemoteConfigCache.sourceToString(FirebaseRemoteConfig.getInstance().getValue("display_impression_tracking_revenue_multiplier").getSource()) + ", firebase");
            }
        } catch (IllegalArgumentException e) {
            // asDouble throws IllegalArgumentException when the cached value cannot be read as a
            // double, so the live Firebase value is used instead and the log is tagged "fallback".
            multiplier = FirebaseRemoteConfig.getInstance().getDouble("display_impression_tracking_revenue_multiplier");
            RemoteConfigCache.log("key: display_impression_tracking_revenue_multiplier, value: " + multiplier + ", source: "
                    + RemoteConfigCache.sourceToString(FirebaseRemoteConfig.getInstance().getValue("display_impression_tracking_revenue_multiplier").getSource()) + ", fallback");
        }
        // The reported revenue is only scaled when the multiplier is positive.
        double revenue = multiplier > 0.0 ? valueMicros * multiplier : valueMicros;
        int precisionType = adValue.getPrecisionType();
        String currencyCode = adValue.getCurrencyCode();
        String adSource = appOpenAdConfig.adSource;
        AnalyticsDelegate.getDelegate();
        Logger2.log("##AnalyticsDelegate##",
                "pushAdImpressionRevenueEvent() called with parameters: adUnitId=" + adUnitId + ", currency=" + currencyCode
                + ", revenueValue=" + revenue + ", precisionType=" + precisionType + ", adSource=" + adSource);
        // The event carries the scaled revenue, not the raw micros, together with the ad's
        // precision type and currency code.
        Launcher.launch(AnalyticsScope.scope, null, null, new PushRevenueEventTask(adUnitId, currencyCode, revenue, precisionType, adSource, null), 3);
        // Forwarding comes last, so the wrapped listener sees the event only after the analytics
        // task has been launched; with no listener the event is only recorded.
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(adValue);
        }
    }
}
