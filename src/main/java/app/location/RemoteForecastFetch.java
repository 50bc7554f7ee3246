/*
 * Loads the last stored location by running a LastLocationLoader through withContext on the
 * background dispatcher; the request object passed in is not read.
 */
package app.location;

import app.util2.AppHelper;

import app.weather2.LastLocationLoader;

import app.weather2.WeatherProvider;

import concurrency.ContextSwitch;

import kotlin.coroutines.Continuation;

import launcher.DispatcherHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import repository.HourlyForecast;

public final class RemoteForecastFetch extends AppHelper {
    public final HourlyForecast source;

    public RemoteForecastFetch(HourlyForecast source) {
        this.source = source;
    }

    @Nullable
    @Override
    public Object handleRequest(@NotNull Object input, @NotNull Continuation continuation) {
        // The cast fails unless the source is a WeatherProvider, and getClass() throws
        // NullPointerException if it is null, so both are checked before the switch.
        WeatherProvider provider = (WeatherProvider) this.source;
        provider.getClass();

        return ContextSwitch.withContext(new LastLocationLoader(), DispatcherHolder.background, continuation);
    }
}
