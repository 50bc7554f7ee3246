/*
 * Checks the app drawer end to end on the launcher activity. Two fake apps are installed and the
 * launcher is built, then the test waits for its model to load. A synthetic upward drag on the
 * workspace must switch the state to ALL_APPS. The drawer list is then laid out by hand, its rows
 * are checked in title order, and a tap on one row must start that app and reach the prediction
 * state. Back must hide the drawer again.
 */
package com.android.launcher3.allapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherState;
import com.android.launcher3.TestApps;
import com.android.launcher3.appprediction.PredictionUiStateManager;

import ch.android.launcher.LawnchairLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A swipe up on the home screen opens the drawer with the installed apps in title order. */
@RunWith(RobolectricTestRunner.class)
public class AllAppsContainerViewTest {

    @Test
    public void swipeUpShowsTheAppsInTitleOrderAndATapLaunchesOne() throws Exception {
        // The apps are installed out of alphabetical order, so the row order checked below can
        // only come from sorting.
        TestApps.install(RuntimeEnvironment.getApplication(), "com.example.zoo");
        TestApps.install(RuntimeEnvironment.getApplication(), "com.example.atlas");
        // The apps are installed before the launcher is built, so the first model load includes
        // them.
        Launcher launcher = Robolectric.buildActivity(LawnchairLauncher.class).setup().get();
        // Polls at most 50 times, 20 ms apart (about one second), and drains the main looper each
        // round so posted load results run. The loop stops as soon as the model reports loaded. If
        // the model never loads, the loop just ends and the assertions below fail.
        for (int i = 0; i < 50 && !LauncherAppState.getInstanceNoCreate().getModel().isModelLoaded(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        View workspace = launcher.getWorkspace();
        // All three events share one down time. Y goes from 1200 to 700, a 500 px upward drag in
        // 50 ms, while x moves only 5 px, so the gesture is a vertical swipe.
        long now = SystemClock.uptimeMillis();
        workspace.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 1200, 0));
        workspace.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 305, 700, 0));
        workspace.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 305, 700, 0));
        assertEquals(LauncherState.ALL_APPS, launcher.getStateManager().getState());
        assertEquals(View.VISIBLE, launcher.getAppsView().getVisibility());

        // The list is measured and laid out at 1080x1920 by hand so its row views exist before
        // getChildAt reads them.
        RecyclerView list = (RecyclerView) launcher.getAppsView().getContentView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Labels equal package names here, so title order puts "com.example.atlas" at index 0 and
        // "com.example.zoo" at index 1.
        assertEquals("com.example.atlas", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("com.example.zoo", ((TextView) list.getChildAt(1)).getText().toString());

        list.getChildAt(1).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals("com.example.zoo", started.getComponent().getPackageName());
        // The launch tracker hears it: the drawer search's predictions and the search screens' recent apps.
        assertEquals("com.example.zoo", PredictionUiStateManager.INSTANCE.get(launcher).getCurrentState().apps.get(0)
                .componentKey.componentName.getPackageName());

        // Back from the ALL_APPS state must leave the drawer view GONE.
        launcher.onBackPressed();
        assertEquals(View.GONE, launcher.getAppsView().getVisibility());
    }
}
