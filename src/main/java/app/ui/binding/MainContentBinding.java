/*
 * Concrete binding for the content layout: the root holds an included search bar binding, a
 * RecyclerView and a ViewStub wrapped in a proxy. A content view model set through setVariable or
 * setViewModel is stored and flagged dirty, and on the next pass it is handed to the search bar.
 * The search bar, and any binding from an inflated stub, are then executed too. invalidateAll and
 * setLifecycleOwner are forwarded to the search bar so both bindings stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ContentViewModel;
import app.home.HomeViewModel;

public final class MainContentBinding extends ContentLayoutBinding {
  /**
   * Four binding slots; slot 0, the root, includes the search bar layout into slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0,
      new String[] {"view_search_bar"},
      new int[] {1},
      new int[] {2131624547});
    sViewsWithIds = new SparseIntArray();
    // Views with ids go to slots 2 and 3, which the private constructor casts to the list and the
    // stub.
    sViewsWithIds.put(app.ui.binding.R.id.recycler_view, 2);
    sViewsWithIds.put(app.ui.binding.R.id.content_fallback_stub, 3);
  }

  public long mDirtyFlags = -1L;

  public MainContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MainContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (RecyclerView) bindings[2]
        , (SearchBarBinding) bindings[1]
        , new ViewStubProxy((ViewStub) bindings[3]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.searchBar);
    // Lets the stub proxy bind the stub's layout through this binding once the stub inflates.
    this.stubProxy.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind bit, and it falls inside the 0xc mask, so the next pass hands the
        // view model to the search bar again.
        mDirtyFlags = 0x8L;
    }
    // The included binding keeps its own flags, so it has to be invalidated separately.
    searchBar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the search bar also counts, because executeBindings runs it.
    if (searchBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (14 == variableId) {
          // Accepted but not used by this layout.
          HomeViewModel homeViewModel = (HomeViewModel) variable;
      }
      else if (11 == variableId) {
          setViewModel((ContentViewModel) variable);
      }
      else {
          // Unknown ids return false, so the caller can tell the variable is not part of this
          // layout.
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setViewModel(ContentViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Notifies listeners of property 11, the same id that setVariable maps to the view model.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    searchBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSearchBar((SearchBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSearchBar(SearchBarBinding SearchBar, int fieldId
      ) {
    switch (fieldId) {
      // Only field id 0 sets the search bar bit 0x1; any other field id is ignored and returns
      // false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContentViewModel viewModel = mViewModel;

    // 0xc covers the view-model bit 0x4 and the full-rebind bit 0x8. After setViewModel the flags
    // are 0x4, and 0x4 & 0xc is nonzero, so the model is passed on. A search bar change alone
    // leaves 0x1, and 0x1 & 0xc is 0, so it is not.
    if ((dirtyFlags & 0xcL) != 0) {
      this.searchBar.setViewModel(viewModel);
    }
    // The search bar is executed on every pass, whatever flags were set.
    executeBindingsOn(searchBar);
    // The stub has a binding only after it has been inflated, so until then there is nothing to
    // run.
    if (this.stubProxy.getBinding() != null) {
      executeBindingsOn(this.stubProxy.getBinding());
    }
  }
  /* flag mapping
      flag 0 (0x1L): searchBar
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
