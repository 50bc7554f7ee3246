package com.android.launcher3.appprediction;

import holder.InstanceHolder;

import ch.android.launcher.predictions.AppPredictorCompat;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import abtest.ConfigCache;
import abtest.RemoteConfigs;

import config.ConfigValue;
import config.RemoteConfigStore;

import actions.BroadcastAction;

import adconfig.AppOpenAdConfig;

import ads.AdHelper;

import analytics2.AnalyticsDelegate;
import analytics2.AnalyticsScope;
import analytics2.PushRevenueEventTask;

import concurrency.Launcher;

import logging.AppLogger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import writer.WriterCallback;

import collector.AnalyticsCollector;
import collector.AnalyticsWriter;

import calls.AppDragListener;
import calls.CrItemClickCoroutine;

import sink.ResultSinkEvent;
import sink.ResultSinkListener;

import wrappers.ListenerWrapper;

/**
 * One instance serves only one of the four callbacks; first and second hold that callback's two
 * collaborators, and each method casts them to its own types, so calling any other method throws
 * ClassCastException.
 */
public final class PredictionCallbackForwarder implements AppPredictorCompat.Callback, CrItemClickCoroutine, ResultSinkListener, OnPaidEventListener {

    public final Object first;

    public final Object second;

    public PredictionCallbackForwarder(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Passes the writer callback on together with a ListenerWrapper built from the drag listener
     * and the collector's target.
     */
    @Override // calls.CrItemClickCoroutine
    public void execute(Object obj, AppDragListener appDragListener) {
        AnalyticsCollector analyticsCollector = (AnalyticsCollector) this.first;
        WriterCallback writerCallback = (WriterCallback) this.second;
        ((AnalyticsWriter) obj).write(writerCallback, new ListenerWrapper(appDragListener, analyticsCollector.target));
    }

    /**
     * Forwards to first, then second; if first throws, second never sees the event.
     */
    @Override // sink.ResultSinkListener
    public void onEvent(ResultSinkEvent event) {
        ResultSinkListener listener = (ResultSinkListener) this.first;
        ResultSinkListener listener2 = (ResultSinkListener) this.second;
        listener.onEvent(event);
        listener2.onEvent(event);
    }

    /**
     * Reports scaled ad revenue, then passes the same AdValue on to the wrapped listener when one
     * was given.
     */
    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        AppOpenAdConfig appOpenAdConfig = (AppOpenAdConfig) this.first;
        OnPaidEventListener onPaidEventListener = (OnPaidEventListener) this.second;
        LinkedHashMap linkedHashMap = AdHelper.adViews;
        InstanceHolder instanceHolder = AnalyticsDelegate.instanceHolder;
        String adUnitId = appOpenAdConfig.adUnitId;
        long valueMicros = adValue.getValueMicros();
        RemoteConfigs remoteConfigs = RemoteConfigs.INSTANCE;
        ConfigCache configCache = RemoteConfigs.getCache();
        HashMap cachedValues = configCache.values;
        ConfigValue cachedValue;
        // The cached map may be null; the multiplier then comes straight from RemoteConfigStore.
        if (cachedValues != null) {
            cachedValue = (ConfigValue) cachedValues.get("display_impression_tracking_revenue_multiplier");
        } else {
            cachedValue = null;
        }
        // Example: valueMicros 2500 with multiplier 1.5 gives revenue 3750.0, and a multiplier of
        // 0 or below leaves 2500.
        double multiplier;
        try {
            if (cachedValue != null) {
                multiplier = ((BroadcastAction) cachedValue).asDouble();
                ConfigCache.log("key: display_impression_tracking_revenue_multiplier, value: " + multiplier + ", source: "
                        + ConfigCache.sourceName(((BroadcastAction) cachedValue).source) + ", cached");
            } else {
                multiplier = RemoteConfigStore.getInstance().getRevenueMultiplier();
                ConfigCache.log("key: display_impression_tracking_revenue_multiplier, value: " + multiplier + ", source: "
                        + ConfigCache.sourceName(RemoteConfigStore.getInstance().valueSource.getValue("display_impression_tracking_revenue_multiplier").source) + ", firebase");
            }
        } catch (IllegalArgumentException e) {
            // Reached when reading the multiplier in the try block throws
            // IllegalArgumentException; the store is read again and the value is logged as
            // fallback.
            multiplier = RemoteConfigStore.getInstance().getRevenueMultiplier();
            ConfigCache.log("key: display_impression_tracking_revenue_multiplier, value: " + multiplier + ", source: "
                    + ConfigCache.sourceName(RemoteConfigStore.getInstance().valueSource.getValue("display_impression_tracking_revenue_multiplier").source) + ", fallback");
        }
        // The reported revenue is only scaled when the multiplier is positive.
        double revenue = multiplier > 0.0 ? valueMicros * multiplier : valueMicros;
        int precisionType = adValue.getPrecisionType();
        String currencyCode = adValue.getCurrencyCode();
        String adSource = appOpenAdConfig.adSource;
        AnalyticsDelegate.getInstance();
        AppLogger.log("##AnalyticsDelegate##",
                "pushAdImpressionRevenueEvent() called with parameters: adUnitId=" + adUnitId + ", currency=" + currencyCode
                + ", revenueValue=" + revenue + ", precisionType=" + precisionType + ", adSource=" + adSource);
        // Only the pushed revenue carries the multiplier; the listener below still gets the
        // unscaled AdValue.
        Launcher.launch(AnalyticsScope.scope, null, null, new PushRevenueEventTask(adUnitId, currencyCode, revenue, precisionType, adSource, null), 3);
        // Null is allowed here and simply skips forwarding.
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(adValue);
        }
    }

    /**
     * Delegates to the static handler with the manager and client held in first and second.
     */
    @Override // ch.android.launcher.predictions.AppPredictorCompat.Callback
    public void onTargetsAvailable(List list) {
        PredictionUiStateManager.handleTargets((PredictionUiStateManager) this.first, (PredictionUiStateManager.Client) this.second, list);
    }
}
