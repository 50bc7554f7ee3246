/*
 * Binds a layout whose recycler sits beside a shimmer panel, and the shimmer panel contains a
 * nested layout. The four views are exposed through ShimmerRecyclerBindingBase, and the nested
 * layout's binding is exposed as continueReadingBinding. The constructor maps the view tree once.
 * invalidateAll then sets the single dirty bit and cascades to the nested binding. Each
 * executeBindings pass applies recycler spacing when that bit is set and always runs the nested
 * binding's pass. There are no variables or observed fields, so invalidation is the only thing
 * that triggers a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ArticleListBinding extends ShimmerRecyclerBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 1 (the shimmer) contains an included layout whose binding lands in slot 3 of the
        // slot array that mapBindings fills. The size 8 must equal the count passed to mapBindings
        // in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[] {"layout_continue_reading_shimmer"}
                , new int[] {3}
                , new int[] {2131624305});
        sViewsWithIds = new android.util.SparseIntArray();
        ArticleListBinding.sViewsWithIds.put(2131428823, 4);
        ArticleListBinding.sViewsWithIds.put(2131427504, 5);
        ArticleListBinding.sViewsWithIds.put(2131428808, 6);
        ArticleListBinding.sViewsWithIds.put(2131428694, 7);
    }
    @NonNull
    public final BaseLayoutBinding continueReadingBinding;

    public ArticleListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // unpacks. Slots 5, 1, 2 and 7 feed image, shimmer, recycler and container, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ArticleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags mapBindings read to locate these views, so the views carry no binding
        // tag afterwards.
        this.shimmer.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.continueReadingBinding = (app.ui.binding.BaseLayoutBinding) bindings[3];
        // Registers the nested binding as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.continueReadingBinding);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding defines; it stands for the one-time view
                // setup done in executeBindings.
                mDirtyFlags = 0x1L;
        }
        continueReadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the same lock that writers use; the nested binding is
            // queried afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (continueReadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData inside the nested layout observes the same owner.
        continueReadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so an invalidation that arrives
        // mid-pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Fixed arguments 16 and 4, applied only when bit 0x1 was set: after construction or
            // after an explicit invalidateAll.
            app.ui.style.BindingAdapters.setSpacing(this.recycler, 16, 4);
        }
        // Runs on every pass, even when this binding had no dirty bits, so the nested binding can
        // flush its own pending changes.
        executeBindingsOn(continueReadingBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
