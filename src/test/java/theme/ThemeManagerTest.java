/*
 * Tests ThemeManager's flag logic under Robolectric. The test stores FOLLOW_NIGHT_MODE | BLACK in
 * launcherPrefs and lets updateTheme turn it into flags. It then registers a ThemeResolver over a
 * recording Screen, sends a night-mode configuration to the application, and waits for DARK to
 * appear. Last, a PermissionResultHandler given a refused result rewrites the stored theme.
 */
package theme;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Light/dark theme choice: the chosen theme and night mode give the flags and the theme screens take. */
@RunWith(RobolectricTestRunner.class)
public class ThemeManagerTest {

    /** Records what a screen was told to apply. */
    static final class Screen implements DarkModeController {
        /**
         * Each apply() records the mode last given by setMode, so the list shows which modes were
         * applied and in what order.
         */
        final List<Integer> applied = new ArrayList<>();
        int mode;

        @Override public boolean isDarkMode() { return false; }
        @Override public void setMode(int mode) { this.mode = mode; }
        @Override public void apply() { applied.add(mode); }
    }

    @Test
    public void followsNightModeAndTellsTheScreens() {
        Context context = RuntimeEnvironment.getApplication();
        ThemeManager manager = ThemeManager.getInstance(context);
        manager.launcherPrefs.setLauncherTheme(ThemeManager.FOLLOW_NIGHT_MODE | ThemeManager.BLACK);
        manager.updateTheme();
        Screen screen = new Screen();
        manager.addResolver(new ThemeResolver(new DeviceDefaultThemeSet(), screen));
        // FOLLOW_NIGHT_MODE is part of the stored theme but does not appear among the resulting
        // flags.
        assertEquals(ThemeManager.BLACK, manager.flags);

        // The system goes to night mode.
        Configuration night = new Configuration(context.getResources().getConfiguration());
        night.uiMode = Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL;
        ((Application) manager.context).onConfigurationChanged(night);
        // The loop drains the main looper and sleeps in 20 ms steps until DARK is set. It gives up
        // after 1000 tries, about 20 s, and then the assertion below fails.
        for (int i = 0; i < 1000 && (manager.flags & ThemeManager.DARK) == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }

        assertEquals(ThemeManager.DARK | ThemeManager.BLACK, manager.flags);
        // Only one apply reached the screen, and its mode was Theme_DeviceDefault.
        assertEquals(List.of(android.R.style.Theme_DeviceDefault), screen.applied);

        // Location permission refused: the daylight and night-following bits are dropped.
        new PermissionResultHandler(manager, ThemeManager.FOLLOW_DAYLIGHT | ThemeManager.BLACK)
                .invoke(1, new String[0], new int[] {-1});
        // Of FOLLOW_DAYLIGHT | BLACK passed in, only BLACK is stored after the refusal, which is
        // grant result -1 for request code 1.
        assertEquals(ThemeManager.BLACK, manager.launcherPrefs.getLauncherTheme());
    }
}
