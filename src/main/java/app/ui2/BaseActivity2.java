/*
 * Inflates the activity layout, tints the system bar icons for the current theme on API 35 and
 * later, and keeps a network listener registered with the monitor. A static helper stacks a
 * fragment over the container with a back-stack entry, so a back press pops it.
 */
package app.ui2;


import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.network.monitor.NetworkMonitor;

import com.lorrovia.app.android.wallpaper.presentation.activities.WallpapersActivity;
import com.welrovan.android.teltavo.R;

import databinding.AdItemBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * One listener instance per activity, so the object added in onResume is the same one removed
     * in onDestroy.
     */
    public final NetworkStateListener networkCallback = new NetworkStateListener(this, 0);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AdItemBinding.inflate(((WallpapersActivity) this).getLayoutInflater()).getRoot());
        if (Build.VERSION.SDK_INT >= 35) {
            // uiMode & 48 keeps the night-mode bits and 32 means night is on; for uiMode 33
            // (0x21), 33 & 48 = 32, so this dark branch runs and the bars get light icons.
            if ((getResources().getConfiguration().uiMode & 48) == 32) {
                Window window = getWindow();
                if (window != null) {
                    WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(window, window.getDecorView());
                    windowInsetsController.setAppearanceLightStatusBars(false);
                    windowInsetsController.setAppearanceLightNavigationBars(false);
                }
            } else {
                // Any other night value, including 16 (night off) and 0 (undefined), lands here
                // and gets dark icons.
                Window window2 = getWindow();
                if (window2 != null) {
                    WindowInsetsControllerCompat windowInsetsController2 = WindowCompat.getInsetsController(window2, window2.getDecorView());
                    windowInsetsController2.setAppearanceLightStatusBars(true);
                    windowInsetsController2.setAppearanceLightNavigationBars(true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        String tag = NetworkMonitor.TAG;
        // Removed before super.onDestroy() so the monitor stops calling back into the activity as
        // it is torn down.
        NetworkMonitor.removeListener(this.networkCallback);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        String tag = NetworkMonitor.TAG;
        NetworkMonitor.addListener(this.networkCallback);
    }

    public static void addFragment(BaseActivity2 baseActivity, WallpaperBaseFragment fragment, String str) {
        baseActivity.getClass();
        FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        FragmentTransaction ft = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(ft, "beginTransaction()");
        // Enter and pop-exit use no animation (0); exit and pop-enter use slide_out_left.
        ft.setCustomAnimations(0, R.anim.slide_out_left, R.anim.slide_out_left, 0);
        // add rather than replace keeps the fragment below alive under the new one.
        ft.add(R.id.container, fragment);
        ft.addToBackStack(str);
        ft.commit();
    }
}
