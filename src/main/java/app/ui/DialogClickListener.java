/*
 * A dialog click listener whose onClick ignores both the dialog and the button index.
 */
package app.ui;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Clicking only closes the dialog.
    }
}
