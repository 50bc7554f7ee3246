/*
 * Abstract base that stores the twelve views of a search-and-list screen as public final fields,
 * including a ViewStubProxy for a list that is inflated later. It reserves no observable slots.
 * BookListScreenBinding supplies the views from its mapped slots.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SearchScreenBinding2 extends ViewDataBinding {
    public final TextView titleView;
    public final View divider;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView emptyText;
    public final TextView countText;
    public final TextView resultText;
    public final AppCompatTextView sortText;
    public final LinearLayout filterLayout;
    public final AppCompatEditText searchInput;
    public final ConstraintLayout rootLayout;
    /**
     * A proxy rather than a view: the stub's content and binding exist only after inflation, which
     * BookListScreenBinding checks before executing it.
     */
    public final ViewStubProxy stubBookList;
    public final RecyclerView bookList;

    @SuppressWarnings("unchecked")
    public SearchScreenBinding2(Object _bindingComponent, View _root, TextView titleView,
            View divider, ShimmerFrameLayout shimmerLayout, TextView emptyText, TextView countText,
            TextView resultText, AppCompatTextView sortText, LinearLayout filterLayout,
            AppCompatEditText searchInput, ConstraintLayout rootLayout, ViewStubProxy stubBookList,
            RecyclerView bookList) {
        // Zero local fields, so no observable slots are reserved at this level.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.divider = divider;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
        this.countText = countText;
        this.resultText = resultText;
        this.sortText = sortText;
        this.filterLayout = filterLayout;
        this.searchInput = searchInput;
        this.rootLayout = rootLayout;
        this.stubBookList = stubBookList;
        this.bookList = bookList;
    }
}
