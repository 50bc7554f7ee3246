/*
 * A coroutine body with two arguments that builds an air-quality value in one pass without
 * suspending. It turns the view model's PM2.5 into a US index, pairs it with the view model's aqi,
 * stores the pair in the view model's cache and posts it to the view model's LiveData. create
 * makes a fresh instance bound to the same view model for each run, and invoke runs that
 * instance's invokeSuspend at once.
 */
package weather.widget;

import app.callbacks3.BinaryAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin2.RuntimeHelpers;
import kotlinx.coroutines.CoroutineScope;
import model.AirQualityInfo;

/**
 * Builds the air-quality section from the view model's reading (the server's index and PM2.5),
 * caches it under "air_quality_data" and posts it.
 */
public final class AirQualityPublisher extends SuspendLambda implements BinaryAction {
    public final WeatherViewModel viewModel;

    public AirQualityPublisher(WeatherViewModel viewModel, Continuation completion) {
        // 2 is the lambda's arity and matches the two arguments of invoke, a scope and a
        // continuation.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AirQualityPublisher(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AirQualityPublisher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(result);
        WeatherViewModel viewModel = this.viewModel;
        // The first argument is computed here from pm25; the second is the view model's aqi,
        // passed through unchanged.
        AirQualityInfo airQualityInfo = new AirQualityInfo(usAqi(viewModel.pm25), viewModel.aqi);
        viewModel.addToCache("air_quality_data", airQualityInfo);
        viewModel.airQualityLiveData.postValue(airQualityInfo);
        return Unit.INSTANCE;
    }

    /**
     * The US air-quality index of a PM2.5 concentration, interpolated between the EPA breakpoints:
     * 35.4 µg/m³ gives 100, anything past 500.4 gives 500.
     */
    public static int usAqi(double pm25) {
        double[] concentrations = {0.0, 12.0, 35.4, 55.4, 150.4, 250.4, 350.4, 500.4};
        int[] indexes = {0, 50, 100, 150, 200, 300, 400, 500};
        // Finds the first breakpoint at or above the reading and interpolates inside that band.
        // For example, 20.0 fails the 12.0 check and passes 35.4, so share is 8/23.4 ≈ 0.342 and
        // the index is 50 + 0.342 × 50 ≈ 67.
        for (int i = 1; i < concentrations.length; i++) {
            if (pm25 <= concentrations[i]) {
                double share = (pm25 - concentrations[i - 1]) / (concentrations[i] - concentrations[i - 1]);
                return (int) Math.round(indexes[i - 1] + share * (indexes[i] - indexes[i - 1]));
            }
        }
        // A NaN reading fails every comparison, so it also ends here with 500.
        return 500;
    }
}
