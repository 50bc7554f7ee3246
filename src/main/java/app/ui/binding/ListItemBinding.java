/*
 * Binds one list row to a reader view model. The view model's version state LiveData is observed
 * in slot 0, and its title is written into subtitleText. Setting the view model or receiving a
 * LiveData change sets a dirty bit and leads to a rebind. executeBindings then re-reads the
 * LiveData, refreshes the registration and applies the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.R;
import app.ui.model.VersionsUIModel;
import reader.viewmodel.BibleReaderViewModel;

public final class ListItemBinding extends ContentDetailBinding {
    /**
     * Maps view ids to slot indices 2 through 10; slot 0 is the root and slot 1 is the text view
     * written by executeBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Dirty bits: 0x1 means the LiveData changed, 0x2 the view model was replaced, 0x4 a full
     * invalidation; the value is -1 until the constructor runs invalidateAll.
     */
    public long dirtyFlags = -1;
    
    static {
        viewIdMap.put(R.id.constraintLayout, 2);
        viewIdMap.put(R.id.headerIcon, 3);
        viewIdMap.put(R.id.badgeIcon, 4);
        viewIdMap.put(R.id.headerTitle, 5);
        viewIdMap.put(R.id.contentContainer, 6);
        viewIdMap.put(R.id.actionTitle, 7);
        viewIdMap.put(R.id.actionHint, 8);
        viewIdMap.put(R.id.expandedLayout, 9);
        viewIdMap.put(R.id.actionTitleExpand, 10);
    }
    
    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indices 0 to 10, covering the root, slot 1 and the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    // The views are looked up once and shared between the super call and the body.
    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root,
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[1],
                (ConstraintLayout) bindings[7],
                (AppCompatTextView) bindings[5]);
        final androidx.constraintlayout.widget.ConstraintLayout mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find this view, the one whose text is bound.
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setViewModel(BibleReaderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR keeps bits already pending, so a LiveData change flagged before this call is not
            // lost.
            dirtyFlags |= 0x2;
        }
        // 15 is the same id that setVariable checks below.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setViewModel((reader.viewmodel.BibleReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData registered in executeBindings, so changes to it arrive
                // here.
                return onChangeViewModelVersionUiStateLiveData((LiveData<VersionsUIModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVersionUiStateLiveData(LiveData<VersionsUIModel> ViewModelVersionUiStateLiveData, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1; returning true makes the base class request a rebind.
                    dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes arriving during binding set
            // fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelVersionUiStateTitle = null;
        BibleReaderViewModel viewModel = this.viewModel;
        VersionsUIModel viewModelVersionUiState = null;
        LiveData<VersionsUIModel> viewModelVersionUiStateLiveData = null;

        // Any of the three bits triggers a full refresh; for example, after setViewModel the flags
        // are 0x2, 0x2 & 0x7 is nonzero, and the title is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelVersionUiStateLiveData = viewModel.getVersionUiStateLiveData();
            }
            // Called even when the LiveData is null, which drops any observer left from an earlier
            // view model.
            updateLiveDataRegistration(0, viewModelVersionUiStateLiveData);


            if (viewModelVersionUiStateLiveData != null) {
                viewModelVersionUiState = viewModelVersionUiStateLiveData.getValue();
            }


            // A null view model, LiveData or value leaves the title null, so the text view is
            // cleared.
            if (viewModelVersionUiState != null) {
                viewModelVersionUiStateTitle = viewModelVersionUiState.title;
            }

        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.subtitleText.setText(viewModelVersionUiStateTitle);
        }
    }
}
