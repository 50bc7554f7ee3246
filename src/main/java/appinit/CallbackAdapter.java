/*
 * Handles the end of a remote config fetch-and-activate task for a Bootstrapper. On success it
 * marks the config as activated and launches a RemoteConfigFetch in the remote config scope. On
 * failure it logs the error message and reports it as an analytics event. However the task ends,
 * it then schedules a daily worker that needs a network connection and subscribes to a messaging
 * topic named by a remote config value.
 */
package appinit;

import android.util.Log;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import abtest.RemoteConfigFetch;
import abtest.RemoteConfigs;

import analytics2.AnalyticsDelegate;

import app.startup.Bootstrapper;

import ch.android.launcher.LawnchairApp;
import ch.android.launcher.iconpack.DependencyProvider;
import ch.android.launcher.worker.AppActiveWorker;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import launching.Launchers;

import logging.AppLogger;

import runtime.RuntimeChecks;

/**
 * Kind 0 of the shrinker's merged callback class: the start's remote config activation result
 * (the other kinds, of many other callbacks, are in CallbackAdapterOtherKinds.java).
 */
public final /* synthetic */ class CallbackAdapter implements OnCompleteListener {
    /**
     * Chooses the branch in onComplete. Only 0 is handled, and any other value throws when the
     * task completes, not at construction.
     */
    public final /* synthetic */ int kind;
    /**
     * For kind 0 this must be a Bootstrapper, or the cast in onComplete throws ClassCastException.
     */
    public final /* synthetic */ Object payload;

    public /* synthetic */ CallbackAdapter(Object obj, int i) {
        kind = i;
        payload = obj;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        int i = kind;
        Object obj = payload;
        switch (i) {
            case 0:
                Bootstrapper analyticsEventEntity = (Bootstrapper) obj;
                RuntimeChecks.checkParameterNotNull(task, "activationTask");
                if (task.isSuccessful()) {
                    // Once this flag is set, NetworkStateHandler stops asking for another fetch on
                    // later connectivity changes.
                    analyticsEventEntity.remoteConfigActivated = true;
                    Launchers.launch(RemoteConfigs.scope, null, null, new RemoteConfigFetch((Function0) new DependencyProvider(1), null), 3);
                } else {
                    Throwable error = task.getException();
                    // A failure with no exception or no message is neither logged nor reported,
                    // but the scheduling below still runs.
                    if (error != null) {
                        String message = error.getMessage();
                        if (message != null) {
                            analyticsEventEntity.getClass();
                            AppLogger.log("LawnchairApp", "FirebaseRemoteConfig fetch OnFailureListener()", message);
                            CustomAnalyticsEvent event = CustomAnalyticsEvent.Event.newEvent("firebase_remote_config_fetch_failed").addProperty("strvalue", message);
                            RuntimeChecks.checkValueNotNull(event, "addProperty(...)");
                            AnalyticsDelegate.logEvent(event);
                        }
                    }
                }
                // This point is reached after both success and failure, so the worker and topic
                // setup never depend on the config result.
                LawnchairApp lawnchairApp = analyticsEventEntity.app;
                RuntimeChecks.checkParameterNotNull(lawnchairApp, "applicationContext");
                Log.d("AppActiveWorker", "app active worker scheduled");
                Constraints.Builder builder = new Constraints.Builder();
                builder.setRequiredNetworkType(NetworkType.CONNECTED);
                // The unique name with KEEP means a repeated completion, such as one from a
                // refetch after the network returns, leaves an already scheduled request in place
                // and does not replace it. The request repeats every 24 hours and only while a
                // network is connected.
                WorkManager.getInstance(lawnchairApp).enqueueUniquePeriodicWork("AppActiveWorker", ExistingPeriodicWorkPolicy.KEEP, new PeriodicWorkRequest.Builder(AppActiveWorker.class, 24L, TimeUnit.HOURS).setConstraints(builder.build()).build());
                // Subscribes once the messaging token exists; the result is not awaited.
                FirebaseMessaging.getInstance().subscribeToTopic(RemoteConfigs.getString("launcher_fcm_channel"));
                return;
            default:
                // Reached for any kind other than 0.
                throw new IllegalArgumentException("CallbackAdapterOtherKinds serves kind " + i);
        }
    }
}
