/*
 * Keeps the title's text and typeface in step with the current font of a DetailState, and adds
 * spacing to the list on a full invalidation. setState stores the state and sets bit 0x2. The font
 * LiveData, observed in local field slot 0, sets bit 0x1 through onFieldChange, and invalidateAll
 * sets 0x4. On any of these bits, executeBindings re-reads the LiveData and re-registers it, so
 * the font of a replaced state is no longer observed, then applies its title and font. Only the
 * 0x4 pass adds the item decoration.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.style.SpacingDecoration;

public final class DetailBindingImpl extends DetailBinding {

    /**
     * Slots 3 to 8 are located through this table; slots 0 to 2 are located by their tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(2131428410, 3);
        VIEW_IDS.put(2131428771, 4);
        VIEW_IDS.put(2131428672, 5);
        VIEW_IDS.put(2131427493, 6);
        VIEW_IDS.put(2131428673, 7);
        VIEW_IDS.put(2131428772, 8);
    }
    
    public long mDirtyFlags = -1L;

    public DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }
    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes titleView, 3 headerView, 2 listView, 5 footerView and 7 closeView. Slots
        // 4, 6 and 8 have no field.
        super(bindingComponent, root, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        // views without fields; the casts check their types
        AppCompatImageView iconView = (AppCompatImageView) bindings[6];
        AppCompatTextView labelView = (AppCompatTextView) bindings[4];
        AppCompatTextView secondLabelView = (AppCompatTextView) bindings[8];
        // Clears the tags on slots 1, 0 and 2, the views that mapBindings located by tag.
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

     @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation, and it is the only bit that adds the list
                // decoration.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 15 is the id of the state variable; any other id returns false.
            if (15 == variableId) {
                setState((app.settings.textprefs.DetailState) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    @Override
    public void setState(@Nullable app.settings.textprefs.DetailState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings, which is why this cast
                // holds.
                return onChangeStateCurrentFont((androidx.lifecycle.LiveData<app.ui.model.TextFontUIModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateCurrentFont(androidx.lifecycle.LiveData<app.ui.model.TextFontUIModel> StateCurrentFont, int fieldId) {
        // fieldId 0 is the only id handled. Returning true marks bit 0x1, so the next pass
        // re-reads the font.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the state, its LiveData or the LiveData's value is null: the
        // name stays null and the font id stays 0.
        java.lang.String stateCurrentFontName = null;
        androidx.lifecycle.LiveData<app.ui.model.TextFontUIModel> stateCurrentFont = null;
        app.settings.textprefs.DetailState state = mState;
        int stateCurrentFontId = 0;
        app.ui.model.TextFontUIModel stateCurrentFontAppUiModelTextFontUIModel = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (state != null) {
                    // read state.currentFont
                    stateCurrentFont = state.getCurrentFont();
                }
                // Called even with null, so that a LiveData observed before is unregistered once
                // the state or its font is gone.
                updateLiveDataRegistration(0, stateCurrentFont);


                if (stateCurrentFont != null) {
                    // read state.currentFont.getValue()
                    stateCurrentFontAppUiModelTextFontUIModel = stateCurrentFont.getValue();
                }


                if (stateCurrentFontAppUiModelTextFontUIModel != null) {
                    // read state.currentFont.getValue().name
                    stateCurrentFontName = stateCurrentFontAppUiModelTextFontUIModel.title;
                    // read state.currentFont.getValue().fontResId
                    stateCurrentFontId = stateCurrentFontAppUiModelTextFontUIModel.textFont;
                }
        }
        // Uses the same mask as the block above, so the title is refreshed every time the font is
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {
            TextView textView = this.titleView;
            // A failure to load the font is caught and printed, so setText below still runs.
            try {
                textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), stateCurrentFontId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null name leaves the title empty.
            this.titleView.setText(stateCurrentFontName);
        }
        // Only invalidateAll sets 0x4, so changes to the state or font do not add further
        // decorations.
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerView recycleView = this.listView;
            // spacing in dp, converted to pixels
            float spacing = 0;
            // Each value is a dp amount multiplied by the system density and truncated. Example:
            // at density 2.0 the arguments are 0, 44, 0 and 0 pixels; at 2.625 the second is
            // 57.75, truncated to 57.
            recycleView.addItemDecoration(new SpacingDecoration((int) (Resources.getSystem().getDisplayMetrics().density * spacing),
                    (int) (22 * Resources.getSystem().getDisplayMetrics().density),
                    (int) (Resources.getSystem().getDisplayMetrics().density * spacing),
                    (int) (spacing * Resources.getSystem().getDisplayMetrics().density)));
        }
    }

}
