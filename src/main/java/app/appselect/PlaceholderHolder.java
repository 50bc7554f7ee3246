/*
 * Holds BaseAppAdapter's single placeholder row shown before loading; it binds no data.
 */
package app.appselect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderHolder extends RecyclerView.ViewHolder {
    public PlaceholderHolder(View view) {
        super(view);
    }
}
