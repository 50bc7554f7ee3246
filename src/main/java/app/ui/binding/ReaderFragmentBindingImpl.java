/*
 * Fills the reader screen's base binding from a twenty-slot view array and binds one value: the
 * current reader's abbreviation, upper-cased into abbreviationView. Setting the view model marks
 * bit 0x1 and invalidating marks 0x2; executeBindings reads currentReader only when either bit is
 * set. After its own work it runs any pending bindings of the binding inflated through the view
 * stub, so the stub's content refreshes in the same pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.reader3.ReaderViewModel;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

public final class ReaderFragmentBindingImpl extends ReaderFragmentBinding  {

  public static final SparseIntArray viewIdIndex;
  static {
    // View ids fill slots 2 to 19; slot 0, the root, and slot 1, the abbreviation view, are found
    // by binding tag.
    viewIdIndex = new SparseIntArray();
    viewIdIndex.put(2131428720, 2);
    viewIdIndex.put(2131428978, 3);
    viewIdIndex.put(2131428977, 4);
    viewIdIndex.put(2131427528, 5);
    viewIdIndex.put(2131428487, 6);
    viewIdIndex.put(2131427498, 7);
    viewIdIndex.put(2131428558, 8);
    viewIdIndex.put(2131427458, 9);
    viewIdIndex.put(2131428491, 10);
    viewIdIndex.put(2131427666, 11);
    viewIdIndex.put(2131428441, 12);
    viewIdIndex.put(2131428416, 13);
    viewIdIndex.put(2131428415, 14);
    viewIdIndex.put(2131428446, 15);
    viewIdIndex.put(2131428321, 16);
    viewIdIndex.put(2131428707, 17);
    viewIdIndex.put(2131428199, 18);
    viewIdIndex.put(2131428447, 19);
  }

  public long mDirtyFlags = -1L;

  public ReaderFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndex));
  }

  private ReaderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, doubles as headerLayout, and slot 17 is wrapped in a ViewStubProxy so the
    // stub can be inflated later; every index here must stay in step with viewIdIndex.
    super(bindingComponent, root, (View) bindings[9], (AppCompatImageView) bindings[7],
        (AppCompatTextView) bindings[5], (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[18], (CardView) bindings[16], (ImageView) bindings[14],
        (CardView) bindings[13], (CardView) bindings[12], (ProgressBar) bindings[15],
        (ProgressBar) bindings[19], (AppCompatImageView) bindings[6],
        (RecyclerView) bindings[10], (AppCompatImageView) bindings[8],
        new ViewStubProxy((ViewStub) bindings[17]), (LinearLayout) bindings[4],
        (TextView) bindings[1]);
    // only type-checked, not kept in fields
    ConstraintLayout headerButtonLayout = (ConstraintLayout) bindings[11];
    ConstraintLayout containerLayout = (ConstraintLayout) bindings[2];
    ConstraintLayout guideLayout = (ConstraintLayout) bindings[3];
    this.headerLayout.setTag(null);
    // Registers this binding as the stub's parent, which makes the binding created when the stub
    // inflates reachable through getBinding in executeBindings.
    this.stubProxy.setContainingBinding(this);
    this.abbreviationView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 alone is enough, since executeBindings tests 0x3.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 14 is the only accepted variable; any other id returns false, so the caller can tell
    // nothing was set.
    if (14 == variableId) {
      setViewModel((ReaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(ReaderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that property 14 changed before the rebind is scheduled.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // currentReader is read as a plain field and never registered, so a change to it shows only
    // after setViewModel or invalidateAll.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ReaderViewModel viewModel = mViewModel;
    ReaderModel viewModelCurrentReader = null;
    java.lang.String viewModelCurrentReaderAbbreviationUpperCase = null;
    java.lang.String viewModelCurrentReaderAbbreviation = null;

    // For a reader whose abbreviation is "kjv" the view shows "KJV", with toUpperCase following
    // the default locale; a null view model, reader or abbreviation leaves the value null, and
    // that null is set on the view.
    if ((dirtyFlags & 0x3L) != 0) {
        // read viewModel.currentReader
        viewModelCurrentReader = ((viewModel != null) ? viewModel.currentReader : null);

        if (viewModelCurrentReader != null) {
            // read viewModel.currentReader.abbreviation
            viewModelCurrentReaderAbbreviation = viewModelCurrentReader.getAbbreviation();
            if (viewModelCurrentReaderAbbreviation != null) {
                // read viewModel.currentReader.abbreviation.toUpperCase()
                viewModelCurrentReaderAbbreviationUpperCase = viewModelCurrentReaderAbbreviation.toUpperCase();
            }
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.abbreviationView, viewModelCurrentReaderAbbreviationUpperCase);
    }
    // getBinding is non-null only once the stub has been inflated, so before that only this
    // screen's own view is bound.
    if (this.stubProxy.getBinding() != null) {
        ViewDataBinding.executeBindingsOn(this.stubProxy.getBinding());
    }
  }
}
