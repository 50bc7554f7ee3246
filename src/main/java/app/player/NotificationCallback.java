/*
 * Ties the player notification's lifecycle to the AudioPlayerService. A cancelled notification
 * takes the service out of the foreground and stops it. A posted one hands the foreground start-up
 * to ForegroundServiceStarter, together with the service's serviceScope.
 */
package app.player;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.welrovan.android.teltavo.presentation.player.AudioPlayerService;

import logging.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class NotificationCallback implements PlayerNotificationManager.NotificationListener {
    public final AudioPlayerService service;

    public NotificationCallback(AudioPlayerService service) {
        this.service = service;
    }

    public final void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        Logger2.log("onNotificationCancelled");
        AudioPlayerService audioPlayerService = this.service;
        // Passing true also removes the notification. isForeground is cleared before stopSelf so
        // the service's flag matches its real state.
        audioPlayerService.stopForeground(true);
        audioPlayerService.isForeground = false;
        audioPlayerService.stopSelf();
    }

    public final void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        try {
            AudioPlayerService audioPlayerService = this.service;
            // The lambda captures ongoing, notificationId and notification, so the starter later
            // runs with the values from this call.
            Function2 starter = (scope, continuation) -> ForegroundServiceStarter.INSTANCE.start(ongoing, audioPlayerService, notificationId, notification, (Continuation) continuation);
            D5.g_2.P0(audioPlayerService.serviceScope, null, null, starter, 3);
        }
        catch (Exception exception) {
            // Only exceptions thrown while handing off the work are caught here; they are logged
            // and never rethrown.
            Logger2.log("onNotificationPosted error: " + exception.getMessage());
        }
    }
}
