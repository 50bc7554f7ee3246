package com.android.launcher3.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.R;
import com.android.launcher3.util.PackageManagerHelper;

/** An entry of an item's popup that the launcher itself offers, such as "App info". */
public abstract class SystemShortcut<T extends BaseDraggingActivity> {
    private final int mIconResId;
    private final int mLabelResId;

    public SystemShortcut(int iconResId, int labelResId) {
        mIconResId = iconResId;
        mLabelResId = labelResId;
    }

    public void setIconAndLabelFor(View iconView, TextView labelView) {
        iconView.setBackgroundResource(mIconResId);
        labelView.setText(mLabelResId);
    }

    public void setIconAndContentDescriptionFor(ImageView view) {
        view.setImageResource(mIconResId);
        view.setContentDescription(view.getContext().getText(mLabelResId));
    }

    /** The click handler for the item, or null when the entry does not apply to it. */
    public abstract View.OnClickListener getOnClickListener(T activity, ItemInfo itemInfo);

    /** Opens the system's details page of the item's app. */
    public static class AppInfo extends SystemShortcut<BaseDraggingActivity> {
        public AppInfo() {
            super(R.drawable.ic_info_no_shadow, R.string.app_info_drop_target_label);
        }

        @Override
        public View.OnClickListener getOnClickListener(BaseDraggingActivity activity, ItemInfo itemInfo) {
            return view -> new PackageManagerHelper(activity).startDetailsActivityForInfo(itemInfo, null, null);
        }
    }
}
