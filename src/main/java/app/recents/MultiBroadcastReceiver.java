package app.recents;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import weather.widget.LocationProviderChangeHandlerKt;
import weather.widget.WeatherViewModel;

/**
 * One receiver class serves several owners. kind picks the branch in onReceive, and target holds
 * the owner, which each branch casts to its own type. If a kind is paired with a target of another
 * type, the first broadcast fails with ClassCastException; construction does not catch it.
 * Kind 1 (the weather view model's location-provider changes) is here; the other kinds wait,
 * unchanged, in MultiBroadcastReceiverOtherKinds (out of the build).
 */
public final class MultiBroadcastReceiver extends BroadcastReceiver {
    public int kind;
    public final Object target;

    /**
     * The caller must pass a target whose type matches the branch chosen by kind.
     */
    public MultiBroadcastReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (this.kind != 1) {
            throw new IllegalArgumentException("MultiBroadcastReceiverOtherKinds serves kind " + this.kind);
        }
        WeatherViewModel weatherViewModel = (WeatherViewModel) this.target;
        // Kind 1 handles the change in a coroutine in the view model's scope, so the work ends
        // with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(weatherViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            LocationProviderChangeHandlerKt.locationProviderChangeHandler(intent, context, weatherViewModel);
            return Unit.INSTANCE;
        });
    }
}
