package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** An app icon with its title under it, as shown on the home screen and in the drawer. */
public class BubbleTextView extends TextView {
    private final int mIconSize;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DeviceProfile grid = LauncherAppState.getIDP(context).getDeviceProfile(context);
        mIconSize = grid.iconSizePx;
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, grid.iconTextSizePx);
    }

    public void applyFromWorkspaceItem(WorkspaceItemInfo info) {
        applyIconAndLabel(info);
        // Shortcuts the launcher makes itself ask for their icon to be drawn smaller, by this many dp
        // on each side.
        int iconPadding = info.intent == null ? 0 : info.intent.getIntExtra("icon_padding", 0);
        if (iconPadding > 0 && info.iconBitmap != null) {
            setIcon(new InsetDrawable(new BitmapDrawable(getResources(), info.iconBitmap), Utilities.dpToPx(iconPadding)));
        }
        setTag(info);
    }

    public void applyFromApplicationInfo(AppInfo info) {
        applyIconAndLabel(info);
        setTag(info);
    }

    private void applyIconAndLabel(ItemInfoWithIcon info) {
        Drawable icon = info.iconBitmap == null ? null : new BitmapDrawable(getResources(), info.iconBitmap);
        setIcon(icon);
        setText(info.title);
        setContentDescription(info.contentDescription != null ? info.contentDescription : info.title);
    }

    public void setIcon(Drawable icon) {
        if (icon != null) {
            icon.setBounds(0, 0, mIconSize, mIconSize);
        }
        setCompoundDrawables(null, icon, null, null);
    }

    /** Clears what an earlier item left, before the view is used for another. */
    public void reset() {
        setTag(null);
        setText(null);
        setCompoundDrawables(null, null, null, null);
    }
}
