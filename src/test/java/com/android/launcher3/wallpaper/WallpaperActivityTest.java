package com.android.launcher3.wallpaper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;

import ch.android.launcher.LawnchairLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Job 27: the wallpaper shortcut's tap shows the next bundled wallpaper behind the home screen. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {

    @Test
    public void shortcutTapPutsTheNextWallpaperBehindTheHomeScreen() {
        ActivityController<LawnchairLauncher> home = Robolectric.buildActivity(LawnchairLauncher.class).setup();
        Launcher launcher = home.get();
        Intent tap = new Intent(launcher, WallpaperActivity.class);
        tap.setSourceBounds(new Rect(100, 200, 244, 344));
        // A tap within 1.5 s of the device's start counts as a double tap; this one comes later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ActivityController<WallpaperActivity> screen = Robolectric.buildActivity(WallpaperActivity.class, tap).setup();
        assertNotNull(launcher.findViewById(R.id.launcher).getBackground());
        assertTrue(launcher.shouldResetBackground);
        // The screen closes itself after its animation; both screens are closed before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.pause().stop().destroy();
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
