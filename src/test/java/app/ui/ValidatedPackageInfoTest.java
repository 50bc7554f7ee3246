/*
 * Checks that a feed provider package outside the signature table fails the signature check until
 * the allow-any-feed-provider preference is turned on. The test installs a bare package in the
 * shadow package manager and gets the OverlayContext singleton. It then builds a new
 * ValidatedPackageInfo before the preference is flipped and another one after.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Feed providers: a package outside the signature table is admitted only by the allow-any setting. */
@RunWith(RobolectricTestRunner.class)
public class ValidatedPackageInfoTest {

    @Test
    public void unknownFeedProviderNeedsTheAllowAnySetting() {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.feed";
        // The PackageInfo carries only a package name and no signatures, so the installed package
        // has nothing to match against.
        shadowOf(context.getPackageManager()).installPackage(info);
        OverlayContext bridge = (OverlayContext) OverlayContext.INSTANCE.getInstance(context);

        assertFalse(new ValidatedPackageInfo(bridge, "org.example.feed").hasMatchingSignature());

        // The second check depends on this flag being set on the same bridge instance that the new
        // ValidatedPackageInfo receives.
        bridge.prefs.setAllowAnyFeedProvider(true);
        assertTrue(new ValidatedPackageInfo(bridge, "org.example.feed").hasMatchingSignature());
    }
}
