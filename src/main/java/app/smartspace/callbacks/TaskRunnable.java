package app.smartspace.callbacks;

import ch.android.launcher.smartspace.PersonalityProvider;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 to 3 behave identically and require the task to implement Function0. Kinds 4 and 5, and every
 * other value, go to PersonalityProvider.
 */
public final class TaskRunnable implements Runnable {
   // Selects how run() handles the task.
   public final int kind;
   public final jc.g_2 task;

   public TaskRunnable(jc.g_2 task, int kind) {
      this.kind = kind;
      this.task = task;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      jc.g_2 task = this.task;
      switch (kind) {
         case 0:
            ((Function0)task).invoke();
            return;
         case 1:
            ((Function0)task).invoke();
            return;
         case 2:
            ((Function0)task).invoke();
            return;
         case 3:
            ((Function0)task).invoke();
            return;
         case 4:
            PersonalityProvider.runTask(task);
            return;
         case 5:
            PersonalityProvider.runUpdate(task);
            return;
         // Any kind above 5 or below 0 runs a refresh.
         default:
            PersonalityProvider.runRefresh(task);
      }
   }
}
