/*
 * Ties the reader list's scroll events to the owning ReaderFragment. Scroll-state changes either
 * adjust the list's fading edge or trigger the highlight tour, and every scroll reports the first
 * fully visible item to the view model as a one-based display mode value.
 */
package app.reader2;

import app.ui.binding.ReaderFragmentBinding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SheetScrollListener extends RecyclerView.OnScrollListener {
    public final ReaderFragment owner;

    public SheetScrollListener(ReaderFragment readerFragment) {
        this.owner = readerFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, i);
        ReaderFragment readerFragment = this.owner;
        // State 0 is RecyclerView's idle state and 1 is dragging; state 2, settling, passes
        // through with no action.
        if (i != 0) {
            if (i == 1) {
                ReaderFragmentBinding binding = readerFragment.binding;
                // The binding can be null once the view is gone, so the fade length is set only
                // while the binding exists.
                if (binding != null) {
                    ViewGroup listView = binding.listView;
                    if (listView != null) {
                        listView.setFadingEdgeLength(160);
                    }
                }
            }
        } else {
            int i2 = ReaderFragment.ZERO;
            readerFragment.showHighlightTour();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, i, i2);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The cast assumes a LinearLayoutManager, and a null manager skips the update. When no
        // item is fully visible the position is -1, which gives 0 below; position 4 gives 5.
        Integer valueOf = linearLayoutManager != null ? Integer.valueOf(linearLayoutManager.findFirstCompletelyVisibleItemPosition()) : null;
        if (valueOf != null) {
            int intValue = valueOf.intValue();
            int i3 = ReaderFragment.ZERO;
            this.owner.getReaderViewModel().setDisplayMode(intValue + 1);
        }
    }
}
