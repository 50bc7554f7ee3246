/*
 * Reacts to a Boolean widget-refresh flag. create stores the emitted value on a fresh instance,
 * and invokeSuspend reloads the location and resets the "refresh_widget" preference to false only
 * when that value is true. A false or null value does nothing and leaves the preference untouched.
 */
package weather.widget;

import app.callbacks3.BinaryAction;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.preferences.PreferenceStore;
import kotlin.coroutines.Continuation;
import runtime.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RefreshWidgetSuspend extends SuspendLambda implements BinaryAction {
    /**
     * Holds the value passed to create. It is typed Object and cast back to Boolean in
     * invokeSuspend.
     */
    public Object enabled;
    public final WeatherViewModel viewModel;

    public RefreshWidgetSuspend(WeatherViewModel weatherViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weatherViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RefreshWidgetSuspend refreshWidgetSuspend = new RefreshWidgetSuspend(this.viewModel, continuation);
        // Each emission gets its own instance, so two emissions never share this flag.
        refreshWidgetSuspend.enabled = obj;
        return refreshWidgetSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshWidgetSuspend refreshWidgetSuspend = (RefreshWidgetSuspend) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refreshWidgetSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // Reload once a widget refresh was requested, then clear the request
        if (Intrinsics.areEqual((Boolean) this.enabled, Boolean.TRUE)) {
            this.viewModel.loadLocation();
            PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
            // Written only on the true path, after loadLocation has been called.
            PreferenceStore.putBoolean("refresh_widget", false);
        }
        return Unit.INSTANCE;
    }
}
