/*
 * Turns fetched hourly data into the hourly UI list as a coroutine body that never suspends, so
 * the list is returned from the first invokeSuspend call. The data list is walked lazily:
 * WeatherResultHandler kind 14 filters each entry, take cuts the result to 24, and kind 15 maps
 * each entry to an HourlyUiModel. Nothing is read until toList pulls the elements.
 */
package weather.widget;

import app.callbacks3.BinaryAction;

import collections.CollectionUtils;

import com.lorrovia.app.android.weathersdk.domain.models.HourlyWeatherData;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import runtime.Intrinsics;
import sequences.Sequences;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HourlyForecastSuspend extends SuspendLambda implements BinaryAction {
    public final HourlyWeatherData $hourlyForecastData;
    public final WeatherViewModel this$0;

    public HourlyForecastSuspend(HourlyWeatherData hourlyWeatherData, WeatherViewModel weatherViewModel, Continuation continuation) {
        super(2, continuation);
        this.$hourlyForecastData = hourlyWeatherData;
        this.this$0 = weatherViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance carrying the same data and view model; the scope argument
        // is not kept.
        return new HourlyForecastSuspend(this.$hourlyForecastData, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HourlyForecastSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // Filtering runs before take, so the 24 kept are the first 24 passing entries in the data
        // list's order. Both handlers read the view model's time zone and unit only when toList
        // pulls each element.
        WeatherViewModel weatherViewModel;
        // Upcoming hours only, at most 24, mapped to UI models
        return Sequences.toList(Sequences.map(Sequences.take(Sequences.filter(CollectionUtils.asSequence((Iterable) this.$hourlyForecastData.getDataList()), new WeatherResultHandler(weatherViewModel = this.this$0, 14)),
                24), new WeatherResultHandler(weatherViewModel, 15)));
    }
}
