package com.android.launcher3.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.android.launcher3.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.android.launcher.LawnchairLauncher;

/** The "make default launcher" notification: posted once, opens the launcher's chooser prompt. */
@RunWith(RobolectricTestRunner.class)
public class AppDefaultNotificationUtilTest {

    @Test
    public void postsOneNotificationThatOpensTheChooserPrompt() {
        Launcher launcher = Robolectric.buildActivity(LawnchairLauncher.class).setup().get();
        NotificationManager manager = launcher.getSystemService(NotificationManager.class);
        assertTrue(AppDefaultNotificationUtil.INSTANCE.needToShowNotification(manager));

        AppDefaultNotificationUtil.postUserReEngagementNotification(launcher);
        Notification notification = shadowOf(manager).getNotification(AppDefaultNotificationUtil.MAKE_DEFAULT_NOTIFICATION_ID);
        assertEquals("action_prompt_chooser", shadowOf(notification.contentIntent).getSavedIntent().getAction());
        assertFalse(AppDefaultNotificationUtil.INSTANCE.needToShowNotification(manager));

        AppDefaultNotificationUtil.dismissNotification(launcher, AppDefaultNotificationUtil.MAKE_DEFAULT_NOTIFICATION_ID);
        assertTrue(AppDefaultNotificationUtil.INSTANCE.needToShowNotification(manager));
    }
}
