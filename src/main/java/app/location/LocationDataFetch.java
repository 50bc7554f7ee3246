package app.location;

import app.util2.AppHelper;

import app.weather2.DailyForecast;

import concurrency.ContextSwitch;

import kotlin.coroutines.Continuation;

import launcher.DispatcherHolder;

import app.requests.GeoDataRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LocationDataFetch extends AppHelper {
    @NotNull
    public final DailyForecast source;

    public LocationDataFetch(@NotNull DailyForecast source) {
        this.source = source;
    }

    @Nullable
    @Override
    public Object handleRequest(@NotNull Object input, @NotNull Continuation continuation) {
        GeoDataRequest request = (GeoDataRequest) input;
        // The input must be a GeoDataRequest or the cast throws. The refresh coroutine receives
        // this helper and the request, and runs with the background dispatcher.
        return ContextSwitch.withContext(new RefreshLocationCoroutine(this, request, null), DispatcherHolder.background, continuation);
    }
}
