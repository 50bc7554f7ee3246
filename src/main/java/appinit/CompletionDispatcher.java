/*
 * Completion listener for two startup tasks of a Bootstrapper, chosen by type. Type 0 starts
 * hotwords initialisation in the manager's scope. Any other type starts a remote config
 * fetch-and-activate whose result goes to CallbackAdapter kind 0. A task that did not succeed is
 * ignored without logging.
 */
package appinit;

import ch.android.launcher.LawnchairApp;

import app.search4.HotwordsInitTask;
import app.search4.HotwordsManager;

import launching.Launchers;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import runtime.RuntimeChecks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.startup.Bootstrapper;

public final /* synthetic */ class CompletionDispatcher implements OnCompleteListener {
    /**
     * 0 selects the hotwords branch, and every other value selects the remote config branch.
     */
    public final /* synthetic */ int type;
    public final /* synthetic */ Bootstrapper host;

    public /* synthetic */ CompletionDispatcher(Bootstrapper analyticsEventEntity, int i) {
        type = i;
        host = analyticsEventEntity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = type;
        Bootstrapper analyticsEventEntity = host;
        switch (i) {
            case 0:
                RuntimeChecks.checkParameterNotNull(task, "it");
                if (task.isSuccessful()) {
                    HotwordsManager hotwordsManager = analyticsEventEntity.hotwordsManager;
                    // Dereferences the manager so a null field fails here, before anything is
                    // launched.
                    hotwordsManager.getClass();
                    LawnchairApp lawnchairApp = analyticsEventEntity.app;
                    RuntimeChecks.checkParameterNotNull(lawnchairApp, "context");
                    // The task gets both the application context and the manager, and runs in the
                    // manager's own scope.
                    Launchers.launch(hotwordsManager.scope, null, null, new HotwordsInitTask(lawnchairApp, hotwordsManager, null), 3);
                    return;
                }
                return;
            default:
                RuntimeChecks.checkParameterNotNull(task, "it");
                if (task.isSuccessful()) {
                    // Activation runs only after this prerequisite task has succeeded, and its
                    // outcome is handled by CallbackAdapter kind 0.
                    FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new CallbackAdapter(analyticsEventEntity, 0));
                    return;
                }
                return;
        }
    }
}
