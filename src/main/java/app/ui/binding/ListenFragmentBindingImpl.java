/*
 * Binds the listen screen to a ListenViewModel through a 64-bit dirty mask. setViewModel,
 * observed-field callbacks and invalidateAll each OR in a bit, and requestRebind schedules
 * executeBindings, which snapshots and clears the mask under a lock and reruns only the binding
 * groups whose bits are set. Three observable view model fields are registered as local field ids
 * 1 to 3 and the included error binding as id 0, so their changes come back through onFieldChange.
 * Depending on the bits, a pass sets texts, frame visibility and a feed ad load, then runs the
 * error binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.welrovan.android.teltavo.presentation.models.ListenModel;

import adconfig.AdConfig;
import ads2.BaseFeedAdKt;
import app.listen.ListenViewModel;
import app.search.R;

public final class ListenFragmentBindingImpl extends ListenFragmentBinding     {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array size matches the 27 binding slots; the include entry places the error layout
        // under the root (slot 0) and puts its binding in slot 5.
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[] {"layout_fragment_error"},
            new int[] {5}, new int[] {R.layout.layout_fragment_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.versions_placeholder, 6);
        sViewsWithIds.put(R.id.array, 7);
        sViewsWithIds.put(R.id.ad_container, 8);
        sViewsWithIds.put(R.id.author_text, 9);
        sViewsWithIds.put(R.id.overflow_icon, 10);
        sViewsWithIds.put(R.id.progress_container, 11);
        sViewsWithIds.put(R.id.verse_text, 12);
        sViewsWithIds.put(R.id.verse_number, 13);
        sViewsWithIds.put(R.id.empty_container, 14);
        sViewsWithIds.put(R.id.book_name, 15);
        sViewsWithIds.put(R.id.verse_progress, 16);
        sViewsWithIds.put(R.id.verse_ref, 17);
        sViewsWithIds.put(R.id.error_container, 18);
        sViewsWithIds.put(R.id.recent_visit, 19);
        sViewsWithIds.put(R.id.root_card, 20);
        sViewsWithIds.put(R.id.icon_container, 21);
        sViewsWithIds.put(R.id.footer_icon, 22);
        sViewsWithIds.put(R.id.header_icon, 23);
        sViewsWithIds.put(R.id.loading, 24);
        sViewsWithIds.put(R.id.card_view, 25);
        sViewsWithIds.put(R.id.screen_icon, 26);
    }

    public ListenFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 27-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ListenFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (app.ui.binding.CardActionsBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        // Registering the included binding as a child routes its rebind requests to this binding.
        setContainedBinding(this.errorView);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.containerFrame.setTag(null);
        this.abbreviationText.setTag(null);
        setRootTag(root);
        // The first pass binds everything, because invalidateAll sets a bit that every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; it lies inside 0x3e, 0x38 and 0x30, so the next
                // pass recomputes every binding group.
                mDirtyFlags = 0x20L;
        }
        // Marks the included error binding fully dirty as well, so its next pass also redoes all
        // of its bindings.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this mask is zero, because this binding's pass
        // is what runs the child.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false, telling the caller this
        // layout does not use it.
        if (14 == variableId) {
            setViewModel((ListenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(ListenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside all three masks in executeBindings, so a new view model rebinds
            // the texts, the visibility and the ad load together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included error binding observes with the same lifecycle owner as this
        // one.
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change callback by the local field id given at registration: 0 for the error
        // binding, 1 to 3 for the observed view model fields.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((app.ui.binding.CardActionsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPreloadAdsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBannerAd((androidx.databinding.ObservableField<AdConfig>) object, fieldId);
            case 3 :
                return onChangeViewModelAutoPlayFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(app.ui.binding.CardActionsBinding ErrorView, int fieldId) {
        // Only a change reported with fieldId 0 sets the bit; other fieldIds return false and
        // leave the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which matches only the 0x3e mask, so a preload change reloads the ad but leaves
     * the texts and visibility untouched.
     */
    private boolean onChangeViewModelPreloadAdsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPreloadAdsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which likewise matches only 0x3e and so reaches only the ad load.
     */
    private boolean onChangeViewModelBannerAd(androidx.databinding.ObservableField<AdConfig> ViewModelBannerAd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which matches 0x3e and 0x38 but not 0x30, so an auto-play change updates the
     * frame's visibility and the ad load but no text.
     */
    private boolean onChangeViewModelAutoPlayFlag(androidx.databinding.ObservableBoolean ViewModelAutoPlayFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set while the pass runs is kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelPreloadAdsEnabledGet = null;
        androidx.databinding.ObservableField<AdConfig> viewModelBannerAd = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPreloadAdsEnabled = null;
        androidx.databinding.ObservableBoolean viewModelAutoPlayFlag = null;
        AdConfig viewModelBannerAdGet = null;
        java.lang.String viewModelCurrentListenGetTabTile = null;
        int visibilityVmAutoPlayFlagInt8Int0 = 0;
        boolean viewModelAutoPlayFlagGet = false;
        java.lang.String viewModelCurrentListenGetTabTileUpperCase = null;
        app.listen.ListenViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentListenGetAbbreviation = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPreloadAdsEnabledGet = false;
        ListenModel viewModelCurrentListen = null;

        // Ad and visibility group: runs on any of bits 1 to 5, but not when only the error binding
        // changed (0x1).
        if ((dirtyFlags & 0x3eL) != 0) {



                // With no view model the three fields stay null, and the registrations below then
                // drop any listeners from earlier passes.
                if (viewModel != null) {
                    // read viewModel.preloadAdsEnabled
                    viewModelPreloadAdsEnabled = viewModel.preloadAdsEnabled;
                    // read viewModel.bannerAd
                    viewModelBannerAd = viewModel.bannerAd;
                    // read viewModel.autoPlayFlag
                    viewModelAutoPlayFlag = viewModel.autoPlayFlag;
                }
                // Re-registering on each pass keeps listeners on the current model's fields;
                // switching models moves them from the old fields to the new ones.
                updateRegistration(1, viewModelPreloadAdsEnabled);
                updateRegistration(2, viewModelBannerAd);
                updateRegistration(3, viewModelAutoPlayFlag);


                // With no view model these reads are skipped, and the defaults null, null and
                // false are bound.
                if (viewModelPreloadAdsEnabled != null) {
                    // read viewModel.preloadAdsEnabled.get()
                    viewModelPreloadAdsEnabledGet = viewModelPreloadAdsEnabled.get();
                }
                if (viewModelBannerAd != null) {
                    // read viewModel.bannerAd.get()
                    viewModelBannerAdGet = viewModelBannerAd.get();
                }
                if (viewModelAutoPlayFlag != null) {
                    // read viewModel.autoPlayFlag.get()
                    viewModelAutoPlayFlagGet = viewModelAutoPlayFlag.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelAutoPlayFlagGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.preloadAdsEnabled.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPreloadAdsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreloadAdsEnabledGet);
            // safeUnbox just above turns a null preload value into false. For visibility, true
            // gives 0 (View.VISIBLE) and false gives 8 (View.GONE); for example, autoPlayFlag
            // false hides containerFrame.
            if((dirtyFlags & 0x38L) != 0) {
                // read viewModel.autoPlayFlag.get() ? View.VISIBLE : View.GONE
                visibilityVmAutoPlayFlagInt8Int0 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(viewModelAutoPlayFlagGet ? 0 : 8));
            }
        }
        // Text group: runs only on a new view model or invalidate-all (0x30), because
        // currentListen is a plain field with no listener, so a change inside the model shows only
        // after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentListen
                    viewModelCurrentListen = viewModel.currentListen;
                }


                if (viewModelCurrentListen != null) {
                    // read viewModel.currentListen.abbreviation
                    viewModelCurrentListenGetAbbreviation = viewModelCurrentListen.getAbbreviation();
                    // read viewModel.currentListen.tabTile
                    viewModelCurrentListenGetTabTile = viewModelCurrentListen.getTabTile();
                }


                // A null abbreviation stays null and clears abbreviationText; toUpperCase uses the
                // default locale.
                if (viewModelCurrentListenGetAbbreviation != null) {
                    // read viewModel.currentListen.abbreviation.toUpperCase()
                    viewModelCurrentListenGetTabTileUpperCase = viewModelCurrentListenGetAbbreviation.toUpperCase();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // titleText and subtitleText both show the tab title, and a null currentListen sets
            // both to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCurrentListenGetTabTile);
            // The error binding receives the same view model, possibly null, whenever this binding
            // gets a new one.
            this.errorView.setViewModel(viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCurrentListenGetTabTile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.abbreviationText, viewModelCurrentListenGetTabTileUpperCase);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.containerFrame.setVisibility(visibilityVmAutoPlayFlagInt8Int0);
        }
        if ((dirtyFlags & 0x3eL) != 0) {

            // Called on every pass that matches 0x3e, so each change of view model, preload flag,
            // banner ad or auto-play flag calls loadFeedAd again with the current values.
            BaseFeedAdKt.loadFeedAd(this.containerFrame, null, viewModelBannerAdGet, androidxDatabindingViewDataBindingSafeUnboxViewModelPreloadAdsEnabledGet, viewModelAutoPlayFlagGet, false, true);
        }
        // Runs the error binding's pending bindings last, after this binding's own views are set.
        executeBindingsOn(errorView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorView
        flag 1 (0x2L): viewModel.preloadAdsEnabled
        flag 2 (0x4L): viewModel.bannerAd
        flag 3 (0x8L): viewModel.autoPlayFlag
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.autoPlayFlag ? android.view.View.VISIBLE : android.view.View.GONE
        flag 7 (0x80L): viewModel.autoPlayFlag ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
