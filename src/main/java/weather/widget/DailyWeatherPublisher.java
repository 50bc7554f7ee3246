package weather.widget;

import com.lorrovia.app.android.weathersdk.domain.models.DailyWeatherData;

import app.callbacks3.BinaryAction;
import collections.CollectionHelpers;
import coroutine.CoroutineSingletons;
import coroutineimpl.SuspendLambda;
import kotlin.Unit;
import kotlin2.Continuation;
import kotlin2.RuntimeHelpers;
import launcher.CoroutineScope;
import sequences.FlowOperators;
import weathercache.CachedDailyWeather;

import java.util.Collection;
import java.util.List;

/**
 * Maps the SDK daily forecast into view-model entries, caches a non-empty result and publishes it.
 */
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
        List list = FlowOperators.toList(FlowOperators.take(FlowOperators.map(CollectionHelpers.asSequence((Iterable) this.dailyData.getList()), new ViewModelFunction(viewModel = this.viewModel, 17)), 7));
        // An empty result is not written to the cache, but it is still posted so observers see the
        // empty list.
        if (!((Collection) list).isEmpty()) {
            WeatherViewModel.access$addToCache(viewModel, "daily_weather_data", new CachedDailyWeather(list));
        }
        // postValue allows this to run off the main thread.
        viewModel.dailyWeatherLiveData.postValue(list);
        return Unit.INSTANCE;
    }
}
