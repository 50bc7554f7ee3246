/*
 * Saves a last-known location off the calling thread: the input is cast to LastLocation and
 * passed, with this helper, to a SaveLastLocationCoroutine that withContext runs on the background
 * dispatcher.
 */
package app.location;

import app.util2.AppHelper;

import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;

import concurrency.ContextSwitch;

import kotlin.coroutines.Continuation;

import launcher.DispatcherHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import repository.HourlyForecast;

public final class LocationForecastFetch extends AppHelper {
    public final HourlyForecast source;

    public LocationForecastFetch(HourlyForecast source) {
        this.source = source;
    }

    @Nullable
    @Override
    public Object handleRequest(@NotNull Object input, @NotNull Continuation continuation) {
        // Any input other than a LastLocation throws ClassCastException here, before the thread
        // switch.
        LastLocation location = (LastLocation) input;
        return ContextSwitch.withContext(new SaveLastLocationCoroutine(this, location, null), DispatcherHolder.background, continuation);
    }
}
