package listener;

import android.view.View;

/**
 * The long-press listener a binding sets on its views (VerseItemBinding's verse text). Its handler
 * binds no long-press action in this version, so the press is not consumed and the view's own
 * long-press handling (text selection, if enabled) applies.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final LongClickHandler handler;

    public LongClickListener(LongClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
