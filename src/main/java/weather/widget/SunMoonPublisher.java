/*
 * Coroutine body that stores the sun and moon info in the view model's cache under sun_moon_data
 * and then sets it on errorLiveData. It never suspends.
 */
package weather.widget;

import app.callbacks3.BinaryAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin2.RuntimeHelpers;
import kotlinx.coroutines.CoroutineScope;
import weathermodels.SunMoonInfo;

public final class SunMoonPublisher extends SuspendLambda implements BinaryAction {
    public final WeatherViewModel viewModel;
    public final SunMoonInfo sunMoonInfo;

    public SunMoonPublisher(WeatherViewModel viewModel, SunMoonInfo sunMoonInfo, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.sunMoonInfo = sunMoonInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SunMoonPublisher(this.viewModel, this.sunMoonInfo, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SunMoonPublisher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before anything is cached.
        RuntimeHelpers.throwOnFailure(result);
        WeatherViewModel viewModel = this.viewModel;
        SunMoonInfo sunMoonInfo = this.sunMoonInfo;
        viewModel.addToCache("sun_moon_data", sunMoonInfo);
        // Unlike postValue, setValue must be called on the main thread, so this body has to run on
        // a main-thread dispatcher. Active observers are notified before it returns.
        viewModel.errorLiveData.setValue(sunMoonInfo);
        return Unit.INSTANCE;
    }
}
