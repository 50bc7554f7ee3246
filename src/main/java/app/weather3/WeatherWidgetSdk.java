/*
 * Sets up the weather widget. It creates a LocationUpdateHandler that points back at this object
 * and copies the SDK communicator's loggingEnabled into NetworkFlags once. When there is no
 * communicator, it logs an error and uses false. widgetController starts null, so location
 * callbacks do nothing until it is assigned.
 */
package app.weather3;

import sdk.WeatherSdk;

import logging.Logger;

import android.app.Application;

import app.analytics.SurveyUtils;


import flags.NetworkFlags;

import weather.widget.ViewModelHolder;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherWidgetSdk {

    public final LocationUpdateHandler locationHandler;
    public ViewModelHolder widgetController;
    public static final int defaultState = 0;

    public WeatherWidgetSdk(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        locationHandler = new LocationUpdateHandler(this);
        if (WeatherSdk.communicator == null) {

            Logger.logError("##WeatherSDK##", "communicator object is null", null, 4);
        }
        SurveyUtils tagDualCommunicator = WeatherSdk.communicator;
        NetworkFlags.loggingEnabled = tagDualCommunicator != null ? tagDualCommunicator.loggingEnabled : false;
    }
}
