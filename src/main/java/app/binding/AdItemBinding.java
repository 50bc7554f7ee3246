/*
 * Binds a feed ad into a FrameLayout. setVariable stores an AdConfig model, two Boolean flags and
 * an AnimationUpdateListener in the inherited Object fields and marks dirty bits; executeBindings
 * reads them once per rebind. The first pass for a model whose ad unit passes
 * AdHelper.validateAdUnit creates an AdManagerAdView, keeps it on the model and attaches a
 * FeedAdListener. Later passes reuse that view and only post an OverlayContext. Dirty flags are
 * read and written under the instance lock.
 */
package app.binding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.Arrays;

import adconfig.AdConfig;
import ads2.BaseFeedAdKt;
import ads.AdHelper;
import ads2.FeedAdListener;
import app.quickstep.anim.OverlayContext;
import app.listener.AnimationUpdateListener;
import logging.AppLog;

public final class AdItemBinding extends AdBaseBinding {
    /**
     * Dirty bits are 1 for the model, 2 for headlineView, 8 for mediaView, 16 for the listener and
     * 32 for invalidateAll. The initial -1 becomes 32 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long j;
        // The mask is snapshotted and cleared together, so a setVariable that lands during this
        // pass sets a fresh bit instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AdConfig adConfig = (AdConfig) this.model;
        Boolean bool = (Boolean) this.headlineView;
        Boolean bool2 = (Boolean) this.mediaView;
        AnimationUpdateListener animationUpdateListener = (AnimationUpdateListener) this.adCallback;
        boolean z = false;
        // 59 is 1+2+8+16+32, which is every bit except 4, so any tracked change starts the ad
        // work. For example, a mask of 2 gives 2 & 59 = 2 and the pass runs.
        long j2 = j & 59;
        boolean z2 = false;
        if (j2 != 0) {
            z2 = safeUnbox(bool);
            z = safeUnbox(bool2);
        }
        // With no model set, nothing is created or posted; safeUnbox has already turned any null
        // flag into false.
        if (j2 != 0 && adConfig != null) {
            FrameLayout frameLayout = (FrameLayout) this.adContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) this.itemView;
            String adUnitId = adConfig.adUnitId;
            if (AdHelper.validateAdUnit(adUnitId, true)) {
                // The ad view is created and set up only once per model.
                if (adConfig.adView == null) {
                    // The view is built with the application context, so the view kept on the
                    // model does not hold the frame's own context.
                    adConfig.adView = new AdManagerAdView(frameLayout.getContext().getApplicationContext());
                    adConfig.adView.setAdUnitId(adUnitId);
                    frameLayout.setBackground(null);
                    frameLayout.removeAllViews();
                    boolean adaptive = adConfig.isAdaptiveAd;
                    AppLog.d("##BaseFeedAd##", "isAdaptiveAd" + adaptive);
                    AppLog.d("##BaseFeedAd##", "ad loading for adunit " + adUnitId + adConfig.eventSource + " ");
                    // Only a fixed-size ad gets explicit sizes and the container background; an
                    // adaptive ad skips both.
                    if (!adaptive) {
                        AdManagerAdView adView = adConfig.adView;
                        if (adView != null) {
                            AdSize[] adSizes = adConfig.adSizes;
                            adView.setAdSizes(Arrays.copyOf(adSizes, adSizes.length));
                        }
                        BaseFeedAdKt.applyContainerBackground(frameLayout, adConfig, z, z2);
                    }
                    BaseAdView baseAdView = adConfig.adView;
                    if (baseAdView != null) {
                        baseAdView.setAdListener(new FeedAdListener(adConfig, animationUpdateListener, frameLayout, 0));
                    }
                }
                // This is posted even when the ad view already existed, so each rebind of a valid
                // model queues one OverlayContext run on the main looper.
                new Handler(Looper.getMainLooper())
                        .post(new OverlayContext(frameLayout, adConfig, z, z2));
            }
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
        // Ids 10, 9, 2 and 3 each store their value, set their own dirty bit and request a rebind.
        // Id 6 returns true without storing anything. Any other id returns false.
        if (10 == i) {
            this.model = (AdConfig) obj;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        } else if (9 == i) {
            this.headlineView = (Boolean) obj;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        } else if (6 == i) {
            // Accepted but not bound by this layout.
            Boolean ignored = (Boolean) obj;
        } else if (2 == i) {
            this.mediaView = (Boolean) obj;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (3 == i) {
            this.adCallback = (AnimationUpdateListener) obj;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites the mask instead of ORing into it, which still covers every input
            // because executeBindings tests against 59, and 59 includes 32.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    public AdItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    // Takes the views found by a single mapBindings pass.
    private AdItemBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        super(component, view, (FrameLayout) mapBindings[1], (ConstraintLayout) mapBindings[0]);
        // Clears the view tags and sets the root tag; invalidateAll then schedules the first full
        // pass.
        this.adContainer.setTag(null);
        this.itemView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
