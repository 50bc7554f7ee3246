package com.google.android.apps.nexuslauncher.qsb;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.launcher3.Launcher;
import com.android.launcher3.R;
import com.android.launcher3.allapps.AppsSearchActivity;

/**
 * The search bar at the top of the app drawer. A tap opens the drawer search (AppsSearchActivity)
 * with the drawer's column count and cell height; the mic starts a voice search.
 */
public class AppsQsbLayout extends FrameLayout {
    /** 1 while the bar shows on the home screen, 0 in the app drawer (where this bar lives). */
    public float homeProgress = 0f;

    public AppsQsbLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setOnClickListener(v -> {
            Launcher launcher = getLauncher();
            AppsSearchActivity.Companion.startActivity(launcher, launcher.getDeviceProfile().inv.numColumns,
                    launcher.getAppsView().getCellHeight());
        });
        findViewById(R.id.qsb_mic).setOnClickListener(v -> new SearchActionCallback(this, 1).invoke(null));
    }

    public Launcher getLauncher() {
        return Launcher.getLauncher(getContext());
    }
}
