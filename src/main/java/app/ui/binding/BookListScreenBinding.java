/*
 * Binds the book list screen layout. mapBindings resolves 19 view slots, and the constructor
 * passes most of them to SearchScreenBinding2. It also adopts the included shimmer placeholder as
 * a child binding and links the list view stub back to this binding. Invalidation, pending checks
 * and the lifecycle owner are forwarded to the placeholder child. Execution runs the placeholder
 * child and, once the stub has been inflated, the stub's binding as well. No variable is bound, so
 * executeBindings writes no views itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.bookselection.BibleBooksViewModel;

public final class BookListScreenBinding extends SearchScreenBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);
    @Nullable
    public static final SparseIntArray viewIdMap;
    public final ViewBindingBase placeholderBinding;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1;
    
    static {
        String[] layoutNames = {"layout_booklist_shimmer_placeholder"};
        // Inside the view in slot 1, the include with the single listed layout name is bound into
        // slot 2 using the matching layout resource.
        includedLayouts.setIncludes(1, layoutNames, new int[] {2}, new int[] {app.R.layout.layout_booklist_shimmer_placeholder});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(app.R.id.layoutHeader, 3);
        viewIdMap.put(app.R.id.layoutSearch, 4);
        viewIdMap.put(app.R.id.searchInput, 5);
        viewIdMap.put(app.R.id.clearImage, 6);
        viewIdMap.put(app.R.id.searchIcon, 7);
        viewIdMap.put(app.R.id.divider, 8);
        viewIdMap.put(app.R.id.emptyView, 9);
        viewIdMap.put(app.R.id.emptyTextView, 10);
        viewIdMap.put(app.R.id.layoutResult, 11);
        viewIdMap.put(app.R.id.countText, 12);
        viewIdMap.put(app.R.id.resultText, 13);
        viewIdMap.put(app.R.id.layoutSort, 14);
        viewIdMap.put(app.R.id.sortText, 15);
        viewIdMap.put(app.R.id.sortImage, 16);
        viewIdMap.put(app.R.id.stubImage, 17);
        viewIdMap.put(app.R.id.stubList, 18);
    }
    
    public BookListScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The count 19 must cover every index read in the private constructor, up to bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }

    // The views are looked up once and shared between the super call and the body.
    private BookListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root,
                (TextView) bindings[15],
                (View) bindings[8],
                (ShimmerFrameLayout) bindings[1],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[11],
                (AppCompatTextView) bindings[7],
                (LinearLayout) bindings[13],
                (AppCompatEditText) bindings[6],
                (ConstraintLayout) bindings[5],
                new ViewStubProxy((ViewStub) bindings[18]),
                (RecyclerView) bindings[17]);
        // Clears the tag that mapBindings used to find the shimmer layout; the root gets the same
        // treatment below.
        this.shimmerLayout.setTag(null);
        final androidx.constraintlayout.widget.ConstraintLayout mboundView00 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView00.setTag(null);
        placeholderBinding = (ViewBindingBase)bindings[2];
        // Registering the child lets rebind and lifecycle handling reach the placeholder through
        // this binding.
        this.setContainedBinding(placeholderBinding);
        // Lets the stub's binding, once inflated, attach to this binding so that executeBindings
        // can reach it.
        this.stubBookList.setContainingBinding(this);
        this.setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks this binding dirty; the placeholder is invalidated too because its
                // pending state is reported through this binding.
                dirtyFlags = 2;
        }
        placeholderBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included placeholder has unbound
        // changes.
        if (placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The placeholder gets the same owner so any LiveData it observes follows this screen's
        // lifecycle.
        placeholderBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 14 is the only variable claimed; any other id returns false so the caller knows it
        // was not handled.
        if (14 == variableId) {
            // The view model is accepted but nothing in this layout binds to it.
            BibleBooksViewModel viewModel = (BibleBooksViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered here, so every change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The placeholder always runs; the stub binding exists only after the stub has been
        // inflated, hence the null check.
        executeBindingsOn(placeholderBinding);
        if (this.stubBookList.getBinding() != null) {
            executeBindingsOn(this.stubBookList.getBinding());
        }
    }
}
