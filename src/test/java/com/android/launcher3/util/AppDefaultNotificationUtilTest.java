/*
 * Builds a launcher, posts the re-engagement notification through AppDefaultNotificationUtil and
 * follows its tap back into the launcher. needToShowNotification is checked before posting, after
 * posting and after dismissing, so it must read true, then false, then true again as the
 * notification appears and goes. The tap's saved intent carries the chooser action, and delivering
 * it to the launcher as a new intent must start a home-category activity.
 */
package com.android.launcher3.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.android.launcher3.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ch.android.launcher.LawnchairLauncher;

/** The "make default launcher" notification: posted once; its tap brings the launcher the prompt that opens the home chooser. */
@RunWith(RobolectricTestRunner.class)
public class AppDefaultNotificationUtilTest {

    @Test
    public void postsOneNotificationThatOpensTheChooserPrompt() throws Exception {
        // The view model's chooser holds its application; AndroidViewModelFactory keeps the JVM's first one.
        java.lang.reflect.Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        factory.setAccessible(true);
        // The field is static, so both the target and the new value are null; the launcher built
        // next then creates a factory bound to this test's application.
        factory.set(null, null);
        ActivityController<LawnchairLauncher> controller = Robolectric.buildActivity(LawnchairLauncher.class).setup();
        Launcher launcher = controller.get();
        NotificationManager manager = launcher.getSystemService(NotificationManager.class);
        assertTrue(AppDefaultNotificationUtil.INSTANCE.needToShowNotification(manager));

        AppDefaultNotificationUtil.postUserReEngagementNotification(launcher);
        Notification notification = shadowOf(manager).getNotification(AppDefaultNotificationUtil.MAKE_DEFAULT_NOTIFICATION_ID);
        assertEquals("action_prompt_chooser", shadowOf(notification.contentIntent).getSavedIntent().getAction());
        assertFalse(AppDefaultNotificationUtil.INSTANCE.needToShowNotification(manager));
        // Hands the notification's saved intent to the already running launcher as a new intent,
        // as a tap would.
        controller.newIntent(shadowOf(notification.contentIntent).getSavedIntent());
        boolean chooserStarted = false;
        // Drains every activity the launcher started, since the home-category one need not be the
        // first or the only one.
        for (Intent started; (started = shadowOf(launcher.getApplication()).getNextStartedActivity()) != null; ) {
            chooserStarted |= started.hasCategory(Intent.CATEGORY_HOME);
        }
        assertTrue(chooserStarted);

        AppDefaultNotificationUtil.dismissNotification(launcher, AppDefaultNotificationUtil.MAKE_DEFAULT_NOTIFICATION_ID);
        assertTrue(AppDefaultNotificationUtil.INSTANCE.needToShowNotification(manager));
    }
}
