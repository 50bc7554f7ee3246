package com.android.launcher3.folder;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.GridLayout;
import android.widget.TextView;

import com.android.launcher3.AbstractFloatingView;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.Launcher;
import com.android.launcher3.WorkspaceItemInfo;
import com.android.launcher3.userevent.nano.LauncherLogProto;

/** An open folder: its title over its items, shown in the middle of the drag layer. */
public class Folder extends AbstractFloatingView {
    public static final int TYPE_FOLDER = 1 << 0;

    private final Launcher mLauncher;
    private FolderInfo mInfo;

    public Folder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLauncher = Launcher.getLauncher(context);
        setOrientation(VERTICAL);
        setBackgroundColor(0xF2FFFFFF);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = mLauncher.getDeviceProfile().iconSizePx / 3;
        setPadding(pad, pad, pad, pad);
    }

    public FolderInfo getInfo() {
        return mInfo;
    }

    /** Opens a folder for the item over the launcher. */
    public static Folder open(Launcher launcher, FolderInfo info) {
        closeAllOpenViews(launcher, false);
        Folder folder = new Folder(launcher, null);
        folder.bind(info);
        launcher.getDragLayer().addView(folder, new android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        folder.mIsOpen = true;
        return folder;
    }

    private void bind(FolderInfo info) {
        mInfo = info;
        TextView title = new TextView(getContext());
        title.setText(info.title);
        title.setTextColor(Color.DKGRAY);
        title.setGravity(Gravity.CENTER);
        addView(title);
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(Math.min(Math.max(info.contents.size(), 1), 3));
        int cellWidth = mLauncher.getDeviceProfile().iconSizePx * 2;
        for (WorkspaceItemInfo item : info.contents) {
            BubbleTextView icon = new BubbleTextView(getContext());
            icon.applyFromWorkspaceItem(item);
            icon.setTextColor(Color.DKGRAY);
            icon.setOnClickListener(v -> {
                if (mLauncher.startActivitySafely(v, item.getIntent(), item)) {
                    close(false);
                }
            });
            grid.addView(icon, new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(cellWidth,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT)));
        }
        addView(grid);
    }

    @Override
    protected void handleClose(boolean animate) {
        mIsOpen = false;
        mLauncher.getDragLayer().removeView(this);
    }

    @Override
    public void logActionCommand(LauncherLogProto.Action.Command command) {
    }

    @Override
    protected boolean isOfType(int type) {
        return (type & TYPE_FOLDER) != 0;
    }

    @Override
    public boolean onControllerInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
