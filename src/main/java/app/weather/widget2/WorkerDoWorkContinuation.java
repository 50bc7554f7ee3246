/*
 * Holds the suspended state of WeatherWidgetUpdateWorker.doWork: result keeps the value it resumes
 * with, and label holds its state. invokeSuspend stores the result, sets the sign bit of label and
 * calls doWork again with this same object.
 */
package app.weather.widget2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lorrovia.app.android.weathersdk.ui.widget.worker.WeatherWidgetUpdateWorker;

import kotlin.coroutines.Continuation;

public final class WorkerDoWorkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WeatherWidgetUpdateWorker this$0;

    public WorkerDoWorkContinuation(WeatherWidgetUpdateWorker weatherWidgetUpdateWorker, Continuation continuation) {
        super(continuation);
        this.this$0 = weatherWidgetUpdateWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Continuation continuation = this;
        return this.this$0.doWork(continuation);
    }
}
