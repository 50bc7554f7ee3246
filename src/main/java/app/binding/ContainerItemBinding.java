/*
 * Binds a feed-ad container. setVariable stores an AdConfig model and four Boolean display options
 * in the inherited Object fields and marks one dirty bit for each. executeBindings then hands the
 * FrameLayout, the model and the four unboxed options to BaseFeedAdKt.loadFeedAd. Flag reads and
 * writes are guarded by the instance lock, so a pass never loses a concurrent change.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adconfig.AdConfig;
import ads2.BaseFeedAdKt;

public final class ContainerItemBinding extends ContainerBaseBinding {
    /**
     * Dirty bits are 1 model, 2 showTitle, 4 showLeft, 8 showRight, 16 titleView and 32
     * invalidateAll. The four-argument public constructor leaves this at 0 because it skips
     * invalidateAll.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AdConfig adConfig = (AdConfig) this.model;
        Boolean bool = (Boolean) this.showTitle;
        Boolean bool2 = (Boolean) this.showLeft;
        Boolean bool3 = (Boolean) this.showRight;
        Boolean bool4 = (Boolean) this.titleView;
        boolean z = false;
        // 63 covers bits 1 through 32, so any change triggers loadFeedAd.
        long j2 = j & 63;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        if (j2 != 0) {
            z5 = safeUnbox(bool);
            z3 = safeUnbox(bool2);
            z4 = safeUnbox(bool3);
            z2 = safeUnbox(bool4);
        }
        if (j2 != 0) {
            FrameLayout frameLayout = (FrameLayout) this.adContainer;
            // Unlike AdItemBinding, this call is made even with a null model. The Booleans go in
            // the order titleView, showLeft, showRight, showTitle. For example, titleView true
            // with the rest unset gives (true, false, false, false).
            BaseFeedAdKt.loadFeedAd(frameLayout, null, adConfig, z2, z3, z4, z5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 10, 9, 6, 2 and 13 map to model, showTitle, showLeft, showRight and titleView; any
        // other id returns false.
        if (10 == i) {
            this.model = (AdConfig) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else if (9 == i) {
            this.showTitle = (Boolean) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        } else if (6 == i) {
            this.showLeft = (Boolean) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else if (2 == i) {
            this.showRight = (Boolean) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (13 == i) {
            this.titleView = (Boolean) obj;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Maps the view_infeed_ad_new layout: slot 0 is the root ConstraintLayout and slot 1 the
     * FrameLayout that holds the ad. Every bit starts set, so the first pass evaluates all
     * expressions.
     */
    public ContainerItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private ContainerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (FrameLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // The -1 is replaced by 32 within this same constructor when invalidateAll runs.
        this.mDirtyFlags = -1L;
        ((FrameLayout) this.adContainer).setTag(null);
        ((ConstraintLayout) this.containerItemCl).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Stores the views without clearing tags, setting the root tag or scheduling a first pass.
     */
    public ContainerItemBinding(Object bindingComponent, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, frameLayout, constraintLayout);
    }
}
