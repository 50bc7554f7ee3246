/*
 * Binding for a list screen that nests an included placeholder layout inside a shimmer container,
 * next to a RecyclerView and a ViewStub. It has no bound values of its own: each pass clears its
 * flag and forwards execution to the included binding and, once the stub has inflated, to the
 * stub's binding. Invalidation, the lifecycle owner and pending-binding checks are passed on to
 * the included binding so that parent and child stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.bookselection.BibleVersesViewModel;

public final class ShimmerListBinding2 extends ShimmerPlaceholderBinding {
  /**
   * Sized to the five binding slots; the one include described below sits inside slot 1 and its
   * binding goes into slot 2.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  public static final SparseIntArray sViewIds;

  public final SimpleBaseBinding shimmerPlaceholder;

  public long mDirtyFlags = -1L;

  static {
    // The first argument is the parent view's slot, and the arrays give the included layout's tag
    // name, its target slot and its layout id, index for index.
    sIncludes.setIncludes(1, 
            new String[] {"layout_shimmer_square_placeholder"},
            new int[] {2},
            new int[] {2131624330});

    sViewIds = new SparseIntArray();
    sViewIds.put(2131428491, 3);
    sViewIds.put(2131428707, 4);
  }

  public ShimmerListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 shimmer container, 2 included binding, 3 RecyclerView, 4 ViewStub.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
  }

  private ShimmerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ShimmerFrameLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , new ViewStubProxy((ViewStub) bindings[4])
        );

    // The shimmer container carries a tag only because it hosts the include, so that tag is
    // cleared here.
    shimmerLayout.setTag(null);

    ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
    layout1.setTag(null);
    shimmerPlaceholder = (SimpleBaseBinding) bindings[2];
    // Makes this binding the child's container, so rebind requests from the child are routed
    // through this binding.
    setContainedBinding(shimmerPlaceholder);
    // Gives the stub's future binding the same parent once the stub inflates.
    this.placeholderStub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    // Invalidating the child as well makes the next pass rebind it fully, not only this binding.
    shimmerPlaceholder.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the child's LiveData observers tied to the same owner as the parent.
    shimmerPlaceholder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work while the child still has unflushed changes, even if this binding's own
    // flag is clear.
    if (shimmerPlaceholder.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 14 is accepted and returns true, but the model is only cast and not kept.
    if (14 == variableId) {
      BibleVersesViewModel model = (BibleVersesViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The child's pass runs inside this pass rather than on its own schedule.
    ViewDataBinding.executeBindingsOn(shimmerPlaceholder);
    if (this.placeholderStub.getBinding() != null) {
      // getBinding stays null until the stub inflates a layout that has a binding.
      ViewDataBinding.executeBindingsOn(this.placeholderStub.getBinding());
    }
  }
}
