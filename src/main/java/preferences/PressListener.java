/*
 * One long-click listener class serves three actions chosen by mode: 0 unblurs page id, 1 blurs
 * it, and any other value forwards the id and view to WorkspaceTouchListener.handleLongClick. The
 * receiver must match the type that mode expects, or the cast fails.
 */
package preferences;

import android.view.View;

import com.android.launcher3.touch.WorkspaceTouchListener;

public final class PressListener implements View.OnLongClickListener {
    public final int mode;
    public final Object receiver;
    public final int id;

    public PressListener(Object receiver, int id, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.id = id;
    }

    public final boolean onLongClick(View view) {
        int id = this.id;
        Object receiver = this.receiver;
        switch (this.mode) {
            case 0:
                ((BlurPageSelection) receiver).setPageBlurred(id, false);
                // The blur toggles always consume the long click.
                return true;
            case 1:
                ((BlurPageSelection) receiver).setPageBlurred(id, true);
                return true;
            default:
                return WorkspaceTouchListener.handleLongClick((WorkspaceTouchListener) receiver, id, view);
        }
    }
}
