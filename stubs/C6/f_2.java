// Stands in for the AppUpdateManager that AppUpdateManagerFactory makes, as
// com.google.android.play.core.appupdate.AppUpdateManager (build/Remap.java points references at it;
// a is getAppUpdateInfo; the other members keep the library's names).
package C6;

import android.app.Activity;
import android.content.IntentSender;

public interface f_2 extends b_2 {
    T5.j_2<a> a();

    void registerListener(E6.b_2 listener);

    void unregisterListener(E6.b_2 listener);

    boolean startUpdateFlowForResult(a appUpdateInfo, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException;
}
