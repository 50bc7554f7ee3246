/*
 * Coroutine body that maps the daily forecast entries into display items and keeps at most seven.
 * It caches a non-empty result under daily_weather_data and posts the list to
 * dailyWeatherLiveData. It never suspends.
 */
package weather.widget;

import com.lorrovia.app.android.weathersdk.domain.models.DailyWeatherData;

import app.callbacks3.BinaryAction;
import collections.CollectionUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin2.RuntimeHelpers;
import kotlinx.coroutines.CoroutineScope;
import sequences.Sequences;
import forecast.DailyWeatherList;

import java.util.Collection;
import java.util.List;

public final class DailyWeatherPublisher extends SuspendLambda implements BinaryAction {
    public final DailyWeatherData dailyData;
    public final WeatherViewModel viewModel;

    public DailyWeatherPublisher(DailyWeatherData dailyData, WeatherViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.dailyData = dailyData;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DailyWeatherPublisher(this.dailyData, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DailyWeatherPublisher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(result);
        WeatherViewModel viewModel;
        // Maps the daily entries and keeps the first 7 days
        List list = Sequences.toList(Sequences.take(Sequences.map(CollectionUtils.asSequence((Iterable) this.dailyData.getList()), new WeatherResultHandler(viewModel = this.viewModel, 17)), 7));
        // An empty result is not written to the cache, so the cache keeps whatever it held before.
        if (!((Collection) list).isEmpty()) {
            viewModel.addToCache("daily_weather_data", new DailyWeatherList(list));
        }
        // The list is posted even when empty, so observers receive an empty list too.
        viewModel.dailyWeatherLiveData.postValue(list);
        return Unit.INSTANCE;
    }
}
