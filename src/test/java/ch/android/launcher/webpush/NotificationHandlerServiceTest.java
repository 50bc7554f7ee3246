/*
 * Drives the web push click handler directly through onHandleWork with click intents. One case
 * checks that a button tap cancels the notification named by its id and opens the link. The other
 * checks that a link no app can open is dropped without an exception.
 */
package ch.android.launcher.webpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationHandlerServiceTest {

    @Test
    public void buttonTapClosesItsNotificationAndOpensTheLink() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // A channel has to exist before a notification can be posted on it. Id 7 is then posted so
        // that the handler's cancel can be seen.
        manager.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(7, new Notification.Builder(context, "push").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        NotificationHandlerService service = Robolectric.buildService(NotificationHandlerService.class).create().get();

        service.onHandleWork(new Intent("webpush_notification_click", Uri.parse("https://example.com/offer"))
                .putExtra("notification_id", 7));

        // Null here means notification 7 was cancelled.
        assertNull(shadowOf(manager).getNotification(7));
        Intent opened = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/offer", opened.getDataString());
    }

    @Test
    public void linkNoAppOpensIsDroppedWithoutCrash() {
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, which the handler must absorb. It is switched back off in
        // finally so later tests can start activities freely.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            NotificationHandlerService service = Robolectric.buildService(NotificationHandlerService.class).create().get();
            service.onHandleWork(new Intent("webpush_notification_click", Uri.parse("market://details?id=com.example.offer")));
            assertNull(shadowOf(service).getNextStartedActivity());
        } finally {
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }
}
