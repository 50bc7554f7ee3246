/*
 * Concrete binding for activity_custom_about with no bound variables or expressions, so it keeps
 * only a dirty flag. Its constructor maps the views into slots, passes them to the superclass,
 * marks itself dirty and requests a rebind. executeBindings simply clears the flag again.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ActivityCustomAboutBindingImpl extends ActivityCustomAboutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot index for mapBindings; slot 0 is the ScrollView root, so the
     * registered ids use slots 1 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero while a rebind is pending; every access is guarded by this object's lock.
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
            // Marks work pending, then calls requestRebind outside the lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so field changes never request a rebind.
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    static {
        sViewsWithIds.put(2131427552, 1);
        sViewsWithIds.put(2131428869, 2);
        sViewsWithIds.put(2131428108, 3);
        sViewsWithIds.put(2131428863, 4);
        sViewsWithIds.put(2131428864, 5);
        sViewsWithIds.put(2131428859, 6);
        sViewsWithIds.put(2131428860, 7);
        sViewsWithIds.put(2131428881, 8);
        sViewsWithIds.put(2131428884, 9);
        sViewsWithIds.put(2131428888, 10);
        sViewsWithIds.put(2131428865, 11);
    }

    public ActivityCustomAboutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Twelve slots: the root plus the eleven registered ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCustomAboutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots don't follow field order: btnBack is slot 1, tvHeaderAboutUs slot 2, and
        // clParentAbout is the root at slot 0.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[1], (ScrollView) objArr[0], (AppCompatImageView) objArr[3], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[10]);
        this.mDirtyFlags = -1;
        // The root's tag is cleared, then setRootTag(view) attaches this binding to the view.
        this.clParentAbout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the pending state.
            this.mDirtyFlags = 0;
        }
    }
}
