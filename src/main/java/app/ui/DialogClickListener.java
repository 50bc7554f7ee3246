package app.ui;

import android.content.DialogInterface;

import ch.android.launcher.LawnchairLauncher;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        // Clicking does nothing beyond reading LawnchairLauncher.active.
        boolean bl = LawnchairLauncher.active;
    }
}
