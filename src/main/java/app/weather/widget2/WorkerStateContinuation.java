/*
 * Carries the suspended state of updateWeatherWidget for one worker, with tempWorker and tempData
 * holding a worker and a CurrentWeather2 across the suspension.
 */
package app.weather.widget2;

import weathermodels.CurrentWeather2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lorrovia.app.android.weathersdk.ui.widget.worker.WeatherWidgetUpdateWorker;

import kotlin.coroutines.Continuation;

public final class WorkerStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WeatherWidgetUpdateWorker this$0;

    public WeatherWidgetUpdateWorker tempWorker;
    public CurrentWeather2 tempData;

    public WorkerStateContinuation(WeatherWidgetUpdateWorker weatherWidgetUpdateWorker, Continuation continuation) {
        super(continuation);
        this.this$0 = weatherWidgetUpdateWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets label's sign bit and re-enters with null for both arguments, so only this object
        // carries state back in.
        return this.this$0.updateWeatherWidget(null, null, this);
    }
}
