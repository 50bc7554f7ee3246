/*
 * Holds non-entry rows; binding leaves its view unchanged.
 */
package ch.android.launcher.iconpack;

import android.view.View;

public final class PlaceholderViewHolder extends LauncherState2 {
    public PlaceholderViewHolder(IconEntryAdapter adapter, View view) {
        super(adapter, view);
    }

    @Override
    public final void bind(IconPackItem2 item) {
    }
}
