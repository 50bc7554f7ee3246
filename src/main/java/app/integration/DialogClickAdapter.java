/*
 * Adapts a dialog button click into a call on the wrapped View listener, passing null as the View
 * because a dialog click has none.
 */
package app.integration;

import android.content.DialogInterface;
import android.view.View;

public final class DialogClickAdapter implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (mode) {

            case MODE_POSITIVE: {

                listener.onClick(null);
                break;
            }

            default: {

                listener.onClick(null);
                break;
            }
        }
    }

    private static final int MODE_POSITIVE = 0;

    /**
     * The listener must not be null, because onClick calls it without a check.
     */
    public DialogClickAdapter(IntegrationClickListener listener, int mode) {

        this.mode = mode;
        this.listener = listener;
    }

    public final int mode;
    public final View.OnClickListener listener;
}
