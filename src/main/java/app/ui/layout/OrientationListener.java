/*
 * Turns each configuration change into an Orientation and acts only when it differs from the one
 * stored in OrientationHolder. On a change it logs it, notifies the holder's observable value, and
 * then stores the new orientation.
 */
package app.ui.layout;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import analytics.AnalyticsLogger;
import app.analytics.ObservableValue;
import app.analytics.SurveyUtils;

import display.Orientation;

import screen.OrientationHolder;

public final class OrientationListener implements ComponentCallbacks {
    public final OrientationHolder owner;

    public OrientationListener(OrientationHolder orientationHolder) {
        this.owner = orientationHolder;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Ub.f_2.F(configuration, "newConfig");
        int rawOrientation = configuration.orientation;
        OrientationHolder orientationHolder = this.owner;
        orientationHolder.getClass();
        // Only value 2 gives LANDSCAPE; any other value counts as PORTRAIT.
        Orientation orientation = rawOrientation == 2 ? Orientation.LANDSCAPE : Orientation.PORTRAIT;
        // Repeated changes with the same orientation, such as a locale change, return here without
        // logging or notifying.
        if (orientation == ((Orientation) orientationHolder.orientation)) {
            return;
        }
        ((SurveyUtils) ((AnalyticsLogger) orientationHolder.logger)).logInfo("screen orientation changed to: " + orientation);
        ((ObservableValue) orientationHolder.orientationValue).notifyListeners(orientation);
        // Stored after notifying, so listeners running inside notifyListeners still see the
        // previous orientation in the holder.
        orientationHolder.orientation = orientation;
    }

    @Override
    public final void onLowMemory() {
    }
}
