/*
 * Schedules a one-off WeatherWidgetUpdateWorker run for a single widget through WorkManager. The
 * widget id and refresh flag travel as input data, with linear one-second backoff. The request is
 * tagged and uniquely named per widget id. Enqueueing with REPLACE means a new request for the
 * same widget cancels any pending one. Refresh calls are delayed by a minute count read from
 * remote config.
 */
package app.weather.widget2;

import android.content.Context;

import abtest.RemoteConfigCache;
import abtest.RemoteConfigs;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.lorrovia.app.android.weathersdk.ui.widget.worker.WeatherWidgetUpdateWorker;

import java.util.concurrent.TimeUnit;

import kotlin2.Intrinsics;

import logging.Logger2;

public abstract class WidgetUpdateScheduler {

    public static void enqueueUpdate(Context context, int appWidgetId, boolean refreshCall) {
        Intrinsics.checkNotNullParameter(context, "context");
        Logger2.log(WeatherWidgetUpdateWorker.class.getName(), "scheduling worker weather widget data update");
        Data data = new Data.Builder()
                .putInt("widget_id", appWidgetId)
                .putBoolean("widget_refresh_call", refreshCall)
                .build();
        Intrinsics.checkNotNullExpressionValue(data, "build(...)");

        // Widget 42 yields the tag WEATHER_TIME_WIDGET_UPDATE_WORK_42, which is the same text
        // later built as the unique work name.
        StringBuilder workNameBuilder = new StringBuilder("WEATHER_TIME_WIDGET_UPDATE_WORK_");
        workNameBuilder.append(appWidgetId);
        StringBuilder tag = workNameBuilder;
        String workTag = tag.toString();
        Intrinsics.checkNotNullExpressionValue(workTag, "toString(...)");
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(WeatherWidgetUpdateWorker.class);
        // These builder calls return the same builder, so builder.build() below carries the input
        // data, backoff, tag and any initial delay.
        OneTimeWorkRequest.Builder tagBuilder = builder.setInputData(data)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 1, TimeUnit.SECONDS)
                .addTag(workTag);

        // Refresh calls wait for the configured auto refresh interval.
        if (refreshCall) {
            RemoteConfigCache cache = RemoteConfigs.getCache();
            long intervalMinutes = cache.getLong("weather_widget_auto_refresh_interval_in_minute");
            // The remote long is cast to int before being passed as minutes; a configured 0 gives
            // no delay.
            tagBuilder.setInitialDelay((int) intervalMinutes, TimeUnit.MINUTES);
        }

        String workName2 = "WEATHER_TIME_WIDGET_UPDATE_WORK_" + appWidgetId;
        Intrinsics.checkNotNullExpressionValue(workName2, "toString(...)");
        WorkManager wm = WorkManager.getInstance(context);
        ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
        OneTimeWorkRequest request = builder.build();
        wm.enqueueUniqueWork(workName2, policy, request);
        Logger2.log(WeatherWidgetUpdateWorker.class.getName(), "worker scheduled with name " + workName2);
    }
}
