/*
 * Binds a ConstraintLayout holding two divider views for AnimatedTextBinding, with no variables or
 * expressions to evaluate. The constructor maps the tree into three slots (root, left divider,
 * right divider) and schedules one pass. The dirty flag only records whether that pass has run
 * yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.android.teltavo.R;

import app.ui.common.AnimatedTextBinding;

public final class DividerPairBinding extends AnimatedTextBinding {

    /**
     * Locates the two dividers by id into slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.leftDivider, 1);
        sparseIntArray.put(R.id.rightDivider, 2);
    }

    public DividerPairBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots cover the root and the two dividers.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private DividerPairBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (View) bindings[1], (View) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so a pass only clears the flag that hasPendingBindings
        // reports.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 keeps hasPendingBindings true until the scheduled pass clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }
}
