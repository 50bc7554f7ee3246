/*
 * Binds a card-style action row. secondaryText shows the errorMessage LiveData of the bound
 * BaseViewModel, and tapping primaryText asks that view model to reload. setViewModel or a
 * LiveData change sets a dirty bit and schedules executeBindings. That pass re-registers the
 * LiveData observer and copies its current value into the text; on a full invalidation it also
 * wires the click listeners. Clicks return through _internalCallbackOnClick, which reads
 * mViewModel at click time, so the listener never needs rebinding when the view model changes.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseViewModel;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;

public final class ClickableTextBinding extends CardActionsBinding implements ClickHandler {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        ClickableTextBinding.sViewsWithIds.put(2131427520, 3);
        ClickableTextBinding.sViewsWithIds.put(2131428713, 4);
    }
    /**
     * Built once in the constructor, with this binding as handler and source id 1. The same
     * instance is reattached on each full invalidation.
     */
    @Nullable
    public final ClickListener mCallback4;

    public ClickableTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ClickableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.actionsLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Created after the tags are cleared and before invalidateAll, so it already exists when
        // the first executeBindings pass attaches it.
        mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 means the errorMessage value changed, 0x2 means the view model was
                // replaced, and 0x4 means a full invalidation. Only 0x4 re-attaches the click
                // listeners.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the viewModel variable; a value of another type throws ClassCastException at
        // the cast. Any other id returns false without storing anything.
        if (14 == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the errorMessage LiveData registered in executeBindings; any
                // other local id returns false.
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorMessage, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true tells ViewDataBinding that a rebind is
        // needed, while other field ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorMessage = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        // Reading mViewModel once keeps a single view model for the whole pass, even if
        // setViewModel runs concurrently.
        app.base.BaseViewModel viewModel = mViewModel;

        // Any of the three bits recomputes the text. Example: setViewModel sets 0x2, and 0x2 & 0x7
        // is nonzero, so the new model's errorMessage is observed and shown. Because 0x2 & 0x4 is
        // zero, the listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // Moves observation slot 0 to the current LiveData, or releases it when the view
                // model or its LiveData is null. This is how later value changes reach
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelErrorMessage);


                // With no view model or no LiveData, the value stays null and the text below is
                // cleared.
                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
        }
        // The listeners don't depend on the view model, so they are set only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionsLayout.setOnClickListener(null);
            this.primaryText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelErrorMessageGetValue);
        }
    }
    /**
     * sourceId is ignored, so every click takes the same path.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        app.base.BaseViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes the click a no-op instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.reload();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
