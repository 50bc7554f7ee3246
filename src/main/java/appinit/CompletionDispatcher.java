package appinit;

import ch.android.launcher.LawnchairApp;

import app.search4.HotwordsInitTask;
import app.search4.HotwordsManager;

import launching.Launchers;

import remoteconfig.RemoteConfigService;

import runtime.RuntimeChecks;

import tasks.AsyncResult;
import tasks.CompletionListener;

/**
 * Routes a finished task to one of two follow-ups on the host. Type 0 starts hotword setup, and
 * any other value starts a remote config fetch-and-activate.
 */
public final /* synthetic */ class CompletionDispatcher implements CompletionListener {
    public final /* synthetic */ int type;
    public final /* synthetic */ AnalyticsEventEntity host;

    public /* synthetic */ CompletionDispatcher(AnalyticsEventEntity analyticsEventEntity, int i) {
        type = i;
        host = analyticsEventEntity;
    }

    @Override // tasks.CompletionListener
    public final void onComplete(AsyncResult task) {
        int i = type;
        AnalyticsEventEntity analyticsEventEntity = host;
        switch (i) {
            case 0:
                RuntimeChecks.checkParameterNotNull(task, "it");
                // A failed task is dropped here without logging or retry.
                if (task.isSuccessful()) {
                    HotwordsManager hotwordsManager = analyticsEventEntity.hotwordsManager;
                    hotwordsManager.getClass();
                    LawnchairApp lawnchairApp = analyticsEventEntity.app;
                    RuntimeChecks.checkParameterNotNull(lawnchairApp, "context");
                    Launchers.launch(hotwordsManager.scope, null, null, new HotwordsInitTask(lawnchairApp, hotwordsManager, null), 3);
                    return;
                }
                return;
            default:
                RuntimeChecks.checkParameterNotNull(task, "it");
                // A failed task is dropped silently. NetworkStateHandler retries the fetch on a
                // later network change until activation succeeds.
                if (task.isSuccessful()) {
                    // The activation result goes to CallbackAdapter kind 0. That step marks the
                    // config as activated and schedules the background work.
                    RemoteConfigService.getInstance().fetchAndActivate().addOnCompleteListener(new CallbackAdapter(analyticsEventEntity, 0));
                    return;
                }
                return;
        }
    }
}
