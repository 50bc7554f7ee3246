/*
 * Shared layout helpers: one ChangeBounds transition built once when the class loads, and a search
 * up a view holder's parents for a card container.
 */
package app.ui.layout;

import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;

public abstract class CardViewUtils {
    public static final ChangeBounds changeBoundsTransition;

    static {
        ChangeBounds changeBounds = new ChangeBounds();
        changeBoundsTransition = changeBounds;
    }

    // Walks up to the enclosing CardView, or the topmost parent if there is none.
    public static ViewGroup findCardParent(RecyclerView.ViewHolder viewHolder) {
        // The search starts at the item view's direct parent, so the item view is never returned
        // even if it is itself a CardView.
        ViewParent parent = viewHolder.itemView.getParent();
        while (true) {
            if (!(parent instanceof CardView)) {
                if (parent.getParent() != null) {
                    parent = parent.getParent();
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        return (ViewGroup) parent;
    }
}
