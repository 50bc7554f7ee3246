/*
 * Continuation that saves processCurrentWeather's intermediate values and label between
 * suspensions. When resumed, it re-enters that method with null arguments.
 */
package weather.widget;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public Object firstValue;
    public Object secondValue;
    public List list;
    public Object result;
    public int label;
    public final WeatherViewModel viewModel;

    public LoadContinuation(WeatherViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.processCurrentWeather(null, null, this);
    }
}
