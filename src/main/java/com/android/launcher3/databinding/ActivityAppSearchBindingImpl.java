/*
 * Concrete binding for activity_app_search. The layout binds no variables or expressions, so its
 * only state is a dirty flag. Construction maps the views into slots, hands them to the
 * superclass, marks the binding dirty and requests a rebind; executeBindings then just clears the
 * flag.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.ExtendedEditText;

public final class ActivityAppSearchBindingImpl extends ActivityAppSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, which is
     * why the registered slots start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; every read and write happens under this object's lock.
     */
    private long mDirtyFlags;

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; requestRebind is called outside the lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing observable is bound, so no field change ever triggers a rebind.
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(2131427816, 1);
        sViewsWithIds.put(2131427815, 2);
        sViewsWithIds.put(2131428589, 3);
        sViewsWithIds.put(2131427480, 4);
        sViewsWithIds.put(2131428536, 5);
        sViewsWithIds.put(2131427755, 6);
        sViewsWithIds.put(2131428940, 7);
        sViewsWithIds.put(2131427980, 8);
        sViewsWithIds.put(2131428723, 9);
        sViewsWithIds.put(2131428543, 10);
        sViewsWithIds.put(2131428586, 11);
    }

    public ActivityAppSearchBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Twelve slots: the root plus the eleven ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ActivityAppSearchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The slot order differs from the field order: for example, appSuggestionCard comes from
        // slot 4 and rootView from slot 0.
        super(dataBindingComponent, view, 0, (CardView) objArr[4], (View) objArr[6], (ExtendedEditText) objArr[2], (CardView) objArr[1], (Group) objArr[8], (ConstraintLayout) objArr[0], (RecyclerView) objArr[5], (RecyclerView) objArr[10], (AppCompatTextView) objArr[11], (NestedScrollView) objArr[3], (CardView) objArr[9], (AppCompatTextView) objArr[7]);
        // The invalidateAll call below overwrites this with 1; either value reads as pending.
        this.mDirtyFlags = -1;
        // Clears the root's tag before setRootTag(view) records this binding on the view.
        this.rootView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, running the bindings only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }
}
