/*
 * Boots the app as the system would under Robolectric. It checks that the manifest's application
 * stored itself in LawnchairApp.instance, resolves the package's launch intent to an activity
 * class, and runs that activity through setup. The decor view is printed as an indented tree by
 * dump, and the test asserts the home screen's workspace, hotseat, single page and default-home
 * status, plus one remote config value. Finally it drains the activities the application started
 * until it reaches the welcome onboarding activity, builds it, waits for its heading and checks
 * the heading's text.
 */
package ch.android.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import app.bible.data.BibleTestServer;
import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.welrovan.android.teltavo.presentation.splash.ui.WelcomeOnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the program as its host does: the application from the manifest, then the activity that
 * the launcher intent resolves to; prints the screen and checks that it is the home screen, then the
 * onboarding that it opens at the first start, on its welcome step.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    @SuppressWarnings("unchecked")
    public void startsTheHomeScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric creates the manifest's application before the test runs, and it must be the
        // same object as the static instance.
        assertSame(app, LawnchairApp.instance);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is read from the resolved component, so the test starts whichever activity the
        // manifest marks as the launcher entry.
        Class<? extends Activity> home = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(home, intent).setup().get();
        // The short pause gives work off the main thread time to post to the main looper before
        // the looper is idled.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        StringBuilder screen = new StringBuilder();
        dump(root, "", screen);
        System.out.println(screen);

        // The static lookup from the application context must return the activity just built.
        assertSame(activity, Launcher.getLauncher(app));
        assertNotNull(root.findViewById(R.id.workspace));
        assertNotNull(root.findViewById(R.id.hotseat));
        assertEquals(1, ((Launcher) activity).getWorkspace().getPageCount());
        assertTrue(((Launcher) activity).isDefaultHome());
        // Checks that remote config returns the test environment's value for analytics_base_url.
        assertEquals("http://localhost:8080/pixel", FirebaseRemoteConfig.getInstance().getString("analytics_base_url"));

        // At the first start the home screen opens the onboarding on top: its first step, the welcome.
        Intent onboarding = shadowOf((android.app.Application) app).getNextStartedActivity();
        // Started intents queue in order, and each call removes one, so the loop skips any started
        // before the welcome step; if none matches, the queue returns null and the loop throws.
        while (!WelcomeOnBoardingActivity.class.getName().equals(onboarding.getComponent().getClassName())) {
            onboarding = shadowOf((android.app.Application) app).getNextStartedActivity();
        }
        Activity welcome = Robolectric.buildActivity(WelcomeOnBoardingActivity.class, onboarding).setup().get();
        // Waits until the heading view exists before the screen is dumped and its text is read.
        BibleTestServer.Companion.waitFor(() -> welcome.findViewById(R.id.heading_text) != null);
        StringBuilder onboardingScreen = new StringBuilder();
        dump(welcome.getWindow().getDecorView(), "", onboardingScreen);
        System.out.println(onboardingScreen);
        assertEquals(app.getString(R.string.welcome_title), ((TextView) welcome.findViewById(R.id.heading_text)).getText().toString());
    }

    /**
     * Writes one line per view: the indent, the simple class name, then the id's entry name, then
     * the quoted text of a non-empty TextView. Children recurse with two more spaces, so a
     * FrameLayout holding a TextView showing Hi prints FrameLayout, then an indented TextView
     * "Hi".
     */
    private static void dump(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        // Only positive ids are looked up; NO_ID (-1) and other non-positive ids print nothing.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                out.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
