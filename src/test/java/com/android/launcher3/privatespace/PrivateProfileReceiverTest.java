/*
 * Sends the profile-available broadcast for the test process's own user to a running launcher,
 * first with quiet mode on and then with it off, and reads the shared preference flag after each.
 * The flag must stay unset while quiet mode is on and turn true once it is off, so the order of
 * the two broadcasts matters.
 */
package com.android.launcher3.privatespace;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.android.launcher3.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import animation.PrefsHolder;
import ch.android.launcher.LawnchairLauncher;

/** The launcher notes an unlocked private space (profile available, quiet mode off) for the drawer. */
@RunWith(RobolectricTestRunner.class)
public class PrivateProfileReceiverTest {

    @Test
    public void unlockingThePrivateSpaceMarksItsTabToScrollTo() {
        Launcher launcher = Robolectric.buildActivity(LawnchairLauncher.class).setup().get();
        launcher.sendBroadcast(profileIntent().putExtra(Intent.EXTRA_QUIET_MODE, true));
        // Runs the queued broadcast delivery on the main looper; without this the receiver has not
        // run yet when the flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefsHolder.getInstance(launcher).prefs.getBoolean("scroll_to_private_tab", false));

        launcher.sendBroadcast(profileIntent().putExtra(Intent.EXTRA_QUIET_MODE, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrefsHolder.getInstance(launcher).prefs.getBoolean("scroll_to_private_tab", false));
    }

    private static Intent profileIntent() {
        return new Intent("android.intent.action.PROFILE_AVAILABLE").putExtra(Intent.EXTRA_USER, Process.myUserHandle());
    }
}
