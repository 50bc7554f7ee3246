package com.android.launcher3.touch;

import android.view.View;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.model.AppLaunchTracker;

/**
 * Starts the item that a tapped view shows (its tag) through the running launcher, and tells the
 * launch tracker which container the tap came from.
 */
public class ItemClickHandler implements View.OnClickListener {
    private final String mContainer;

    private ItemClickHandler(String container) {
        mContainer = container;
    }

    public static ItemClickHandler getInstance(String container) {
        return new ItemClickHandler(container);
    }

    @Override
    public void onClick(View v) {
        Launcher launcher = Launcher.getLauncher(v.getContext());
        if (launcher == null || !(v.getTag() instanceof ItemInfo)) {
            return;
        }
        ItemInfo item = (ItemInfo) v.getTag();
        if (launcher.startActivitySafely(v, item.getIntent(), item)) {
            AppLaunchTracker.INSTANCE.get(launcher).onStartApp(item.getTargetComponent(), item.user, mContainer);
        }
    }
}
