/*
 * Checks that ColorEventBus.registry returns the same instance as getInstance for this context. It
 * then stores a colour resolver through FeedProviderRegistry.putColorResolver in LauncherPrefs'
 * shared preferences and expects the bus to resolve that colour. The key is removed in finally so
 * the colour does not carry into other tests.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import colorscheme.ColorEventBus;

/** The drawer's popular-word rows read their label colour through ColorEventBus.registry. */
@RunWith(RobolectricTestRunner.class)
public class FeedProviderRegistryTest {

    @Test
    public void registryHoldsTheEngineAndResolvesAStoredTranslucentColour() {
        Context context = RuntimeEnvironment.getApplication();
        ColorEventBus bus = ColorEventBus.registry.getContextInstance(context);
        assertSame(ColorEventBus.getInstance(context), bus);

        SharedPreferences prefs = LauncherPrefs.getInstance(context).sharedPrefs;
        SharedPreferences.Editor editor = prefs.edit();
        // 0x80FF0000 is an ARGB colour with alpha 0x80, about half opaque, so the test also shows
        // the alpha byte survives storage.
        FeedProviderRegistry.putColorResolver(editor, "pref_allAppsLabelColorResolver", 0x80FF0000);
        editor.commit();
        try {
            assertEquals(0x80FF0000, bus.getResolver("pref_allAppsLabelColorResolver").resolveColor());
        } finally {
            prefs.edit().remove("pref_allAppsLabelColorResolver").commit();
        }
    }
}
