package com.android.launcher3.allapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherState;
import com.android.launcher3.R;
import com.android.launcher3.TestApps;

import ch.android.launcher.LawnchairLauncher;
import com.welrovan.android.voice_search.SpeechToTextActivity;

import app.bible.data.BibleTestServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 17: the drawer's search bar opens the drawer search, which lists the apps that match the typed name. */
@RunWith(RobolectricTestRunner.class)
public class AppsSearchActivityTest {

    @Test
    public void drawerSearchBarOpensTheSearchThatFindsAnAppByName() throws Exception {
        TestApps.install(RuntimeEnvironment.getApplication(), "com.example.atlas");
        TestApps.install(RuntimeEnvironment.getApplication(), "com.example.zoo");
        Launcher launcher = Robolectric.buildActivity(LawnchairLauncher.class).setup().get();
        for (int i = 0; i < 50 && !LauncherAppState.getInstanceNoCreate().getModel().isModelLoaded(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        launcher.getStateManager().goToState(LauncherState.ALL_APPS);

        ((ViewGroup) launcher.getAppsView()).getChildAt(0).performClick();
        Intent search = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AppsSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(launcher.getDeviceProfile().inv.numColumns, search.getIntExtra("no_of_columns", 0));

        AppsSearchActivity activity = Robolectric.buildActivity(AppsSearchActivity.class, search).setup().get();
        EditText field = activity.findViewById(R.id.et_location);
        RecyclerView apps = activity.findViewById(R.id.rv_apps);
        // The apps index is built in the background when the screen opens; typing again searches it anew. Up to
        // twenty seconds: the index refreshes at most every five, and run alone no earlier test has built one.
        for (int i = 0; i < 1000 && apps.getAdapter().getItemCount() == 0; i++) {
            field.setText("atl");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, apps.getAdapter().getItemCount());

        // The typed text's web suggestions come from the suggestion server (search_suggestions_url, this machine).
        BibleTestServer server = new BibleTestServer(Map.of("/suggest", "[\"atla\",[\"atlas of the world\"]]"), 8080);
        try {
            field.setText("atla");
            View card = activity.findViewById(R.id.suggestions_card);
            for (int i = 0; i < 100 && card.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(View.VISIBLE, card.getVisibility());
        } finally {
            server.stop();
        }
    }

    /** Job 18: a keyboard search in the drawer search sends the typed text to the web search (with no browser here, the in-app page). */
    @Test
    public void keyboardSearchSendsTheTypedTextToTheWebSearch() {
        Launcher launcher = Robolectric.buildActivity(LawnchairLauncher.class).setup().get();
        AppsSearchActivity.Companion.startActivity(launcher, 4, 100);
        AppsSearchActivity activity = Robolectric.buildActivity(AppsSearchActivity.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        EditText field = activity.findViewById(R.id.et_location);
        field.setText("atlas maps");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertTrue(web.toUri(0), web.toUri(0).contains("atlas"));
    }

    /** Job 22: the drawer search bar's mic starts the voice search, which reports the drawer as its source. */
    @Test
    public void drawerSearchBarsMicStartsTheVoiceSearch() {
        Launcher launcher = Robolectric.buildActivity(LawnchairLauncher.class).setup().get();
        launcher.getStateManager().goToState(LauncherState.ALL_APPS);
        launcher.findViewById(R.id.qsb_mic).performClick();

        Intent voice = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SpeechToTextActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals("search_appdrawer", voice.getStringExtra("source"));
    }
}
