/*
 * Starts the launcher activity under Robolectric and works with the LauncherViewModel obtained
 * through the activity's ViewModelProvider. The tests check the launcher mode the start stores, a
 * notification permission request triggered by the swipe-count operations, and the offboarding
 * survey result leading to an uninstall request. Because this work finishes off the test's own
 * call, the tests poll with short sleeps, some while idling the main looper. remote() supplies
 * fake remote-config values that are placed directly into the RemoteConfigs cache.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowRoleManager;
import app.search3.SharedPreferencesDataStore;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;

import abtest.RemoteConfigs;
import ch.android.launcher.LawnchairLauncher;
import com.android.launcher3.offboarding.OffboardingActivity;

/** The home screen's view model as the launcher creates and observes it. */
@RunWith(RobolectricTestRunner.class)
public class LauncherViewModelTest {

    /** Job 1: the start records whether this launcher holds the home role (mode "always", else "just_once"). */
    @Test
    public void startRecordsTheLauncherModeFromTheHomeRole() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ((ShadowRoleManager) Shadow.extract(context.getSystemService(RoleManager.class))).addHeldRole(RoleManager.ROLE_HOME);
        Launcher launcher = Robolectric.buildActivity(LawnchairLauncher.class).setup().get();
        // The view model's own store: AndroidViewModelFactory keeps the first Robolectric application of the JVM.
        SharedPreferencesDataStore prefs = new ViewModelProvider(launcher).get(LauncherViewModel.class).getDefaultPreferences();
        // Polls up to 200 times at 10 ms, about two seconds, without idling the main looper.
        for (int i = 0; i < 200 && !"always".equals(prefs.getString("current_launcher_mode", null)); i++) {
            Thread.sleep(10);
        }
        assertEquals("always", prefs.getString("current_launcher_mode", null));
    }

    @Test
    public void swipeReachingTheRemoteCountRequestsNotificationsThroughTheLauncher() throws Exception {
        Launcher launcher = Robolectric.buildActivity(LawnchairLauncher.class).setup().get();
        HashMap<String, FirebaseRemoteConfigValue> values = new HashMap<>();
        values.put("notification_permission_onSwipe_enable", remote("true"));
        values.put("notification_permission_onSwipe_showOnCount", remote("1"));
        // Replaces the whole cache map, so only these two keys are set. A count of 1 makes the
        // very first counted swipe reach the threshold.
        RemoteConfigs.getCache().cache = values;

        // Calls the operation directly instead of performing a swipe gesture.
        new ViewModelProvider(launcher).get(LauncherViewModel.class).runSwipeCountBasedOperations();
        for (int i = 0; i < 200 && shadowOf(launcher).getLastRequestedPermission() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first entry of the last permission request must be the notification permission.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(launcher).getLastRequestedPermission().requestedPermissions[0]);
    }

    /** Job 26 with job 12: the survey's "Uninstall" flushes the events, then opens this app's uninstall. */
    @Test
    public void offboardingSurveyEndingInUninstallOpensTheUninstall() {
        Launcher launcher = Robolectric.buildActivity(LawnchairLauncher.class).setup().get();
        launcher.launchOffboarding();
        // Pops the survey the launcher started for a result; the same intent is needed to deliver
        // the result back.
        Intent survey = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(OffboardingActivity.class.getName(), survey.getComponent().getClassName());

        // A RESULT_OK with no data is delivered as the survey ending in its Uninstall choice.
        shadowOf(launcher).receiveResult(survey, Activity.RESULT_OK, null);
        // Advances the paused main looper's clock by 600 ms, so tasks posted with a delay up to
        // that run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent uninstall = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The uninstall targets the launcher's own package through a package: URI.
        assertEquals("package:" + launcher.getPackageName(), uninstall.getDataString());
    }

    /**
     * asLong maps "true" to 1 and otherwise parses the text, so remote("1").asLong() is 1 and
     * remote("true").asBoolean() is true. Any other non-numeric text throws NumberFormatException
     * from asLong and asDouble.
     */
    private static FirebaseRemoteConfigValue remote(String value) {
        return new FirebaseRemoteConfigValue() {
            @Override public long asLong() { return value.equals("true") ? 1L : Long.parseLong(value); }
            @Override public double asDouble() { return asLong(); }
            @NonNull @Override public String asString() { return value; }
            @NonNull @Override public byte[] asByteArray() { return value.getBytes(StandardCharsets.UTF_8); }
            @Override public boolean asBoolean() { return value.equals("true"); }
            @Override public int getSource() { return FirebaseRemoteConfig.VALUE_SOURCE_REMOTE; }
        };
    }
}
