/*
 * Tests the app popup's "App info" entry. The popup is shown anchored at the workspace for an
 * AppInfo built directly, and the shadow application reports the latest popup window. The test
 * expects a single system shortcut labelled "App info". Clicking it must start the
 * application-details settings intent for that package and dismiss the popup.
 */
package com.android.launcher3.popup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.launcher3.AppInfo;
import com.android.launcher3.Launcher;

import ch.android.launcher.LawnchairLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The popup of an app offers "App info", which opens the system page of that app. */
@RunWith(RobolectricTestRunner.class)
public class PopUpMenuWithArrowTest {

    @Test
    public void appInfoEntryOpensTheAppsDetailsPage() {
        Launcher launcher = Robolectric.buildActivity(LawnchairLauncher.class).setup().get();
        // The AppInfo is built directly, so the package does not need to be installed for the
        // popup.
        AppInfo app = new AppInfo(new ComponentName("com.example.maps", "com.example.maps.Main"), "Maps",
                android.os.Process.myUserHandle());

        new PopUpMenuWithArrow(launcher).show(launcher.getWorkspace(), app);

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup container = popup.getContentView().findViewById(com.android.launcher3.R.id.system_shortcut_container);
        // Exactly one system shortcut is expected, so any extra entry in the container fails the
        // test.
        assertEquals(1, container.getChildCount());
        View entry = container.getChildAt(0);
        assertEquals("App info", ((TextView) entry.findViewById(com.android.launcher3.R.id.bubble_text)).getText().toString());

        entry.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The data URI is "package:" plus the AppInfo's package name.
        assertEquals("package:com.example.maps", started.getDataString());
        // The click also dismisses the popup window.
        assertEquals(false, popup.isShowing());
    }
}
