package listener;

import android.view.View;

/**
 * The long-press listener a binding sets on its views (VerseItemBinding's verse text): the press goes
 * to its handler, and is consumed when the handler took it.
 */
public final class LongClickListener implements View.OnLongClickListener {
    public final LongClickHandler handler;

    public LongClickListener(LongClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean onLongClick(View view) {
        return handler._internalCallbackOnLongClick(view);
    }
}
