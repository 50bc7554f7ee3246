/*
 * Binds a single TextView, which is the layout's root, to the span text of a VerseUIModel.
 * setVariable stores the model and marks it dirty, and each pass sets the text from the model's
 * uiTextSpan.
 */
package app.ui.binding;

import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.model.VerseUIModel;
import shared.AnimatedTextBinding;

public final class SpannableTextBindingImpl extends AnimatedTextBinding     {

    public SpannableTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: with no includes or ids, mapBindings fills only slot 0, the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private SpannableTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.primaryView = (TextView) bindings[0];
        ((TextView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; both it and the model bit 0x1 fall in the 0x3
                // mask, so either one rebinds the text.
                mDirtyFlags = 0x2L;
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
        if (10 == variableId) {
            // An object passed for id 10 must be a VerseUIModel or the cast throws
            // ClassCastException; null is accepted.
            this.model = (VerseUIModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spannable verseUiTextSpan = null;
        VerseUIModel verse = (VerseUIModel) this.model;

        // uiTextSpan is read as a plain field with no listener, so edits to it inside the same
        // model show only after the variable is set again or invalidateAll runs; a null model
        // clears the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (verse != null) {
                    // read verse.uiTextSpan
                    verseUiTextSpan = verse.uiTextSpan;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText((TextView) this.primaryView, verseUiTextSpan);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verse
        flag 1 (0x2L): null
    flag mapping end*/
}
