/*
 * Holds a reference to a WeatherViewModel and nothing else.
 */
package weather.widget;

public final class ViewModelHolder {
    public final WeatherViewModel viewModel;

    public ViewModelHolder(WeatherViewModel weatherViewModel) {
        this.viewModel = weatherViewModel;
    }
}
