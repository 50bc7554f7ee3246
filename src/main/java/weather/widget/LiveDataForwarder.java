/*
 * Relays a change from a source observed by a MediatorLiveData to a coroutine that re-syncs that
 * mediator. Kind 0 is the list source and launches ListSourceSync; any other kind is current
 * weather and launches CurrentWeatherSourceSync. Neither coroutine receives the emitted value,
 * only the view model and the mediator, and both run in the view model's scope.
 */
package weather.widget;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelKt;

import builders.Builders;
import app.callbacks3.UnaryAction;

import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData;

import kotlin.Unit;

import java.util.List;

public final class LiveDataForwarder implements UnaryAction {
    /**
     * Selects the branch in invoke: 0 for the list source, anything else for current weather.
     */
    public final int kind;
    public final WeatherViewModel viewModel;
    public final MediatorLiveData target;

    public LiveDataForwarder(WeatherViewModel weatherViewModel, MediatorLiveData mediatorLiveData, int kind) {
        this.kind = kind;
        this.viewModel = weatherViewModel;
        this.target = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        MediatorLiveData mediatorLiveData = this.target;
        WeatherViewModel weatherViewModel = this.viewModel;
        switch (kind) {
            case 0:
                List list = (List) obj;
                Builders.launch(ViewModelKt.getViewModelScope(weatherViewModel), null, null, new ListSourceSync(weatherViewModel, mediatorLiveData, null), 3);
                return unit;
            default:
                CurrentWeatherData currentWeatherData = (CurrentWeatherData) obj;
                Builders.launch(ViewModelKt.getViewModelScope(weatherViewModel), null, null, new CurrentWeatherSourceSync(weatherViewModel, mediatorLiveData, null), 3);
                return unit;
        }
    }
}
