/*
 * Click listener for a status-bar notification. It launches the notification's content intent
 * through ActionClickListener kind 0, then cancels the notification by key through the launcher's
 * popup data provider when autoCancel is set.
 */
package app.smartspace.callbacks;

import android.service.notification.StatusBarNotification;
import android.view.View;

import com.android.launcher3.Launcher;

public final class NotificationClickListener extends ActionClickListener {
   public final boolean autoCancel;
   public final String notificationKey;

   public NotificationClickListener(StatusBarNotification notification) {
      super(notification.getNotification().contentIntent, 0);
      this.notificationKey = notification.getKey();
      // autoCancel comes from T applied to the notification flags and 16.
      this.autoCancel = util.reflect.J_2.T(notification.getNotification().flags, 16);
   }

   @Override
   public final void onClick(View view) {
      Ub.f_2.F(view, "v");
      // The intent launches before the cancel; a null content intent launches nothing, but
      // cancellation can still run.
      super.onClick(view);
      if (this.autoCancel) {
         Launcher launcher = Launcher.getLauncher(view.getContext());
         launcher.getPopupDataProvider().cancelNotification(this.notificationKey);
      }

   }
}
