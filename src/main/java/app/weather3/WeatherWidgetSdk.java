package app.weather3;

import config.WidgetPreferences;

import sdk.BuildersKt;

import logging.Logger;

import android.app.Application;

import app.analytics.SurveyUtils;

import Ub.f_2;

import util.reflect.ReflectionFlags;

import weather.widget.ViewModelHolder;

/**
 * Holds the widget controller and preferences. Both start unset and are assigned later.
 */
public final class WeatherWidgetSdk {

    public final LocationUpdateHandler locationHandler;
    public ViewModelHolder widgetController;
    public static final int defaultState = 0;
    public WidgetPreferences preferences;

    public WeatherWidgetSdk(Application context) {
        f_2.F(context, "context");
        // The handler gets this back-reference before the constructor ends. It reads
        // widgetController only when a location arrives.
        locationHandler = new LocationUpdateHandler(this);
        if (BuildersKt.communicator == null) {

            // A missing communicator is only logged; construction continues.
            Logger.logError("##WeatherSDK##", "communicator object is null", null, 4);
        }
        SurveyUtils tagDualCommunicator = BuildersKt.communicator;
        // Logging stays off when no communicator is set.
        ReflectionFlags.loggingEnabled = tagDualCommunicator != null ? tagDualCommunicator.loggingEnabled : false;
    }
}
