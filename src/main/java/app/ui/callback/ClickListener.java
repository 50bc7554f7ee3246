package app.ui.callback;

import android.view.View;

/**
 * The click listener a binding sets on one of its views: a click is passed to the handler with the
 * source id given here.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler._internalCallbackOnClick(sourceId);
    }
}
