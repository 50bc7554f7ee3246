/*
 * Receives a task's outcome and forwards it, together with the held manager, to static methods of
 * RemoteConfigManager: failures go to a and successes go to b.
 */
package perf.config;

import com.google.firebase.perf.config.RemoteConfigManager;

import tasks.TaskFailureListener;
import tasks.TaskSuccessListener;

public final class RemoteConfigCallback implements TaskSuccessListener, TaskFailureListener {
   public final RemoteConfigManager manager;

   public RemoteConfigCallback(RemoteConfigManager manager) {
      this.manager = manager;
   }

   @Override
   public final void onFailure(Exception e) {
      RemoteConfigManager.a(this.manager, e);
   }

   @Override
   public final void onSuccess(Object result) {
      // The result is cast to Boolean, so any other result type throws ClassCastException.
      RemoteConfigManager.b(this.manager, (Boolean) result);
   }
}
