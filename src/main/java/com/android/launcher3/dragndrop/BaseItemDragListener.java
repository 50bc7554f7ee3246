package com.android.launcher3.dragndrop;

import android.content.ClipDescription;
import android.view.DragEvent;
import android.view.View;

import com.android.launcher3.Launcher;

import java.util.UUID;

/**
 * A drag that another app starts with a clip of this listener's own MIME type, taken by the launcher's
 * drag layer: the layer accepts it, a drop there places the item (onDrop), and when the drag ends the
 * listener leaves the layer.
 */
public abstract class BaseItemDragListener implements View.OnDragListener {
    private final String mMimeType = "com.android.launcher3.drag_and_drop/" + UUID.randomUUID();
    protected Launcher mLauncher;

    /** Ties the listener to the launcher whose drag layer takes the drag; animate is not read here, and nor is the result. */
    public boolean init(Launcher launcher, boolean animate) {
        mLauncher = launcher;
        return false;
    }

    public String getMimeType() {
        return mMimeType;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                ClipDescription description = event.getClipDescription();
                return description != null && description.hasMimeType(mMimeType);
            case DragEvent.ACTION_DROP:
                return onDrop(event.getX(), event.getY());
            case DragEvent.ACTION_DRAG_ENDED:
                mLauncher.getDragLayer().setOnDragListener(null);
                return true;
            default:
                return true;
        }
    }

    /** Places the item for a drop at x, y on the drag layer; false when it can't go there. */
    protected abstract boolean onDrop(float x, float y);
}
