package app.player;

import android.app.Notification;

import com.welrovan.android.teltavo.presentation.player.AudioPlayerService;

import trace.Serializer;

public final class NotificationCallback {
    public final AudioPlayerService service;

    public NotificationCallback(AudioPlayerService service) {
        this.service = service;
    }

    /**
     * stopForeground(true) removes the notification, and isForeground is cleared before stopSelf
     * ends the service.
     */
    public final void onNotificationCancelled() {
        Serializer.log("onNotificationCancelled");
        AudioPlayerService audioPlayerService = this.service;
        audioPlayerService.stopForeground(true);
        audioPlayerService.isForeground = false;
        audioPlayerService.stopSelf();
    }

    public final void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        try {
            AudioPlayerService audioPlayerService = this.service;
            // Any exception thrown while handing off the starter is only logged, so a posting
            // failure never crashes the service.
            ForegroundServiceStarter starter = new ForegroundServiceStarter(ongoing, audioPlayerService, notificationId, notification, null);
            D5.g_2.P0(audioPlayerService.uiScope, null, null, starter, 3);
        }
        catch (Exception exception) {
            Serializer.log("onNotificationPosted error: " + exception.getMessage());
        }
    }
}
