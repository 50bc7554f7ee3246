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
 * The launcher-prediction, writer and result-sink callbacks of the merged PredictionCallbackForwarder
 * (its ad-revenue callback stands in PredictionCallbackForwarder.java); nothing constructs these.
 * One instance serves only one of the four callbacks; first and second hold that callback's two
 * collaborators, and each method casts them to its own types, so calling any other method throws
 * ClassCastException.
 */
public final class PredictionCallbackForwarderOtherKinds implements AppPredictorCompat.Callback, CrItemClickCoroutine, ResultSinkListener {

    public final Object first;

    public final Object second;

    public PredictionCallbackForwarderOtherKinds(Object obj, Object obj2) {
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
     * Delegates to the static handler with the manager and client held in first and second.
     */
    @Override // ch.android.launcher.predictions.AppPredictorCompat.Callback
    public void onTargetsAvailable(List list) {
        PredictionUiStateManager.handleTargets((PredictionUiStateManager) this.first, (PredictionUiStateManager.Client) this.second, list);
    }
}
