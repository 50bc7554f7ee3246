/*
 * Binds a menu layout whose six tappable views each lead somewhere different: back out of the
 * menu, the highlights list, help, the privacy policy, the terms of service and a consent screen.
 * The constructor maps the inflated views, creates one ClickListener per source id and calls
 * invalidateAll, so the first executeBindings attaches all six listeners. Taps arrive in
 * _internalCallbackOnClick. It reads the current state at tap time and casts it to
 * HamburgerMenuActivity; in most branches it then logs an analytics event through the activity's
 * view model before acting. mDirtyFlags is guarded by the instance lock because setters write it
 * while executeBindings reads and clears it.
 */
package app.ui.binding;

import android.app.Dialog;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrovan.android.teltavo.presentation.drawer.ui.HamburgerMenuActivity;
import com.welrovan.android.teltavo.presentation.highlights.ui.HighlightListActivity;

import net.consentmanager.sdk.CmpManager;

import animation.PrefsHolder;
import app.base.BaseViewModel;
import app.consent.ConsentManagerHelper;
import app.search3.CustomTabLauncher;
import app.search3.SharedPreferencesDataStore;
import app.binding.ProgressDialogBinding;
import app.ui.DismissListener;
import app.ui.state.ItemViewState;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import viewmodels.HamburgerMenuViewModel;
import util.TextUtils2;
import logging.Logger;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class HamburgerMenuBinding
extends BaseItemBinding
implements ClickHandler {
    /**
     * Maps layout view ids to indexes in the array that mapBindings fills; of these slots, only 9
     * and 14 are handed on to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each ClickListener holds this binding and a source id, and the id picks the branch in
     * _internalCallbackOnClick, not the field name: callback is 4, callback5 is 5, callback6 is 2,
     * callback7 is 3, callback8 is 1 and callback10 is 6.
     */
    public final ClickListener callback;
    public final ClickListener callback10;
    public final ClickListener callback5;
    public final ClickListener callback6;
    public final ClickListener callback7;
    public final ClickListener callback8;
    /**
     * Bit 4 means the listeners must be attached and bit 1 records a new state; starting at -1
     * makes the binding report pending work until invalidateAll narrows the flags to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        HamburgerMenuBinding.sViewsWithIds.put(2131427478, 7);
        HamburgerMenuBinding.sViewsWithIds.put(2131428808, 8);
        HamburgerMenuBinding.sViewsWithIds.put(2131427758, 9);
        HamburgerMenuBinding.sViewsWithIds.put(2131428338, 10);
        HamburgerMenuBinding.sViewsWithIds.put(2131428340, 11);
        HamburgerMenuBinding.sViewsWithIds.put(2131428339, 12);
        HamburgerMenuBinding.sViewsWithIds.put(2131428335, 13);
        HamburgerMenuBinding.sViewsWithIds.put(2131427757, 14);
        HamburgerMenuBinding.sViewsWithIds.put(2131427872, 15);
    }

    /**
     * mapBindings walks the root and fills a 16-slot array, which the private constructor splits
     * into typed views.
     */
    public HamburgerMenuBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private HamburgerMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slots 1 to 6 are the six clickable views, and slots 9 and 14
        // are plain views passed to the base class; the casts throw if the layout's view types
        // change.
        super(bindingComponent, root, (AppCompatImageView)bindings[1], (View)bindings[14], (View)bindings[9], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[3], (ConstraintLayout)bindings[2], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5]);
        this.icon.setTag(null);
        this.headerText.setTag(null);
        this.bodyText.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.container.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.setRootTag(root);
        // The source ids given here must match the case labels below, or a tap runs the wrong
        // action.
        this.callback10 = new ClickListener(this, 6);
        this.callback = new ClickListener(this, 4);
        this.callback5 = new ClickListener(this, 5);
        this.callback6 = new ClickListener(this, 2);
        this.callback7 = new ClickListener(this, 3);
        this.callback8 = new ClickListener(this, 1);
        // Sets bit 4 and schedules a rebind, so listeners are attached on the first
        // executeBindings rather than in the constructor.
        this.invalidateAll();
    }

    /**
     * Every branch returns silently when no state is set. Otherwise it requires the state object
     * to be a HamburgerMenuActivity, since the cast through Object throws ClassCastException for
     * any other ItemViewState.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch (sourceId) {
            case 6: {
                ItemViewState state10 = this.state;
                if (state10 == null) break;
                HamburgerMenuActivity hamburgerMenuActivity = (HamburgerMenuActivity)((Object)state10);
                HamburgerMenuViewModel hamburgerMenuViewModel = hamburgerMenuActivity.getViewModel();
                hamburgerMenuViewModel.getClass();
                // Logged before any consent work, so the tap is recorded even if no consent
                // manager exists afterwards.
                BaseViewModel.logEvent$default(hamburgerMenuViewModel, "MinusOne_Hamburger_DoNotSell_Clicked", null, null, null, 30);
                // Set up consent first if it has not been created yet
                if (ConsentManagerHelper.cmpManager == null) {
                    // The first tap starts it under the app's name; initConsent keeps that name.
                    String consentContext = ConsentManagerHelper.appName;
                    // A stored appName wins; only when it is null is the activity's app_name
                    // string resource used.
                    if (consentContext == null) {
                        consentContext = hamburgerMenuActivity.getString(com.android.launcher3.R.string.app_name);
                    }
                    ConsentManagerHelper.initConsent(hamburgerMenuActivity, consentContext);
                }
                // The stored flag picks a path: once the user has seen the consent layer it is
                // reopened directly, otherwise the check-and-open path runs behind a progress
                // dialog. A missing key reads as false and takes the second path.
                boolean consentSeen = ((SharedPreferencesDataStore) PrefsHolder.getInstance(hamburgerMenuActivity.getApplicationContext()).dataStore).getBoolean("cmp_consent_seen_to_user", false);
                // If cmpManager is still null after the setup above, neither path opens anything.
                if (consentSeen) {
                    CmpManager cmpManager = ConsentManagerHelper.cmpManager;
                    if (cmpManager != null) {
                        cmpManager.openConsentLayer(hamburgerMenuActivity);
                    }
                } else if (ConsentManagerHelper.cmpManager != null) {
                    // Show a progress dialog while the consent layer is checked and opened
                    Logger.log("b", "showProgress");
                    Dialog dialog = ConsentManagerHelper.progressDialog;
                    // The dialog lives in a static field on ConsentManagerHelper, so a second tap
                    // while it is showing reuses it instead of stacking another.
                    if (dialog == null || !dialog.isShowing()) {
                        Logger.log("b", "createProgressDialog");
                        AlertDialog.Builder builder = new AlertDialog.Builder(hamburgerMenuActivity, 2132083060);
                        ProgressDialogBinding dialogBinding = ProgressDialogBinding.inflate(LayoutInflater.from(hamburgerMenuActivity));
                        Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
                        dialogBinding.animationView.setAnimation(2131951618);
                        // The animation keeps repeating for as long as the dialog stays up.
                        dialogBinding.animationView.setRepeatCount(Integer.MAX_VALUE);
                        builder.setView(dialogBinding.getRoot());
                        // Cancelable, so the back key can dismiss it; the dismiss listener is
                        // handed the dialog's binding.
                        builder.setCancelable(true);
                        AlertDialog build = builder.create();
                        Intrinsics.checkNotNullExpressionValue(build, "create(...)");
                        build.setOnDismissListener(new DismissListener(dialogBinding, 3));
                        // Stored before show so that the isShowing check above sees it on the next
                        // tap.
                        ConsentManagerHelper.progressDialog = build;
                        build.show();
                    }
                    // Runs whether or not a dialog was just created, so a dialog already showing
                    // stays up while the check runs.
                    CmpManager consentManager = ConsentManagerHelper.cmpManager;
                    if (consentManager != null) {
                        consentManager.checkAndOpenConsentLayer(hamburgerMenuActivity, null);
                    }
                }
                break;
            }
            case 5: {
                ItemViewState state0 = this.state;
                if (state0 == null) break;
                HamburgerMenuActivity hamburgerMenuActivity = (HamburgerMenuActivity)((Object)state0);
                HamburgerMenuViewModel hamburgerMenuViewModel = hamburgerMenuActivity.getViewModel();
                hamburgerMenuViewModel.getClass();
                BaseViewModel.logEvent$default(hamburgerMenuViewModel, "MinusOne_Hamburger_TOS_Clicked", null, null, null, 30);
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                // The URL is read from Firebase Remote Config at tap time, so a config update
                // takes effect on the next tap without any rebinding.
                String termsUrl = remoteConfig.getString("terms_of_service_url");
                CustomTabLauncher customTabLauncher = hamburgerMenuActivity.menuController;
                // Without a menuController the event is still logged but no page opens.
                if (customTabLauncher == null) break;
                CustomTabLauncher.launchUrlSafe$default(customTabLauncher, termsUrl, 2131099894, 12);
                break;
            }
            // Same flow as the terms-of-service branch, but it reads the privacy policy key and
            // logs a different event.
            case 4: {
                ItemViewState state = this.state;
                if (state == null) break;
                HamburgerMenuActivity hamburgerMenuActivity = (HamburgerMenuActivity)((Object)state);
                HamburgerMenuViewModel hamburgerMenuViewModel = hamburgerMenuActivity.getViewModel();
                hamburgerMenuViewModel.getClass();
                BaseViewModel.logEvent$default(hamburgerMenuViewModel, "MinusOne_Hamburger_PrivacyPolicy_Clicked", null, null, null, 30);
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                String privacyUrl = remoteConfig.getString("privacy_policy_url");
                CustomTabLauncher customTabLauncher = hamburgerMenuActivity.menuController;
                if (customTabLauncher == null) break;
                CustomTabLauncher.launchUrlSafe$default(customTabLauncher, privacyUrl, 2131099894, 12);
                break;
            }
            case 3: {
                ItemViewState state2 = this.state;
                if (state2 == null) break;
                HamburgerMenuActivity hamburgerMenuActivity = (HamburgerMenuActivity)((Object)state2);
                HamburgerMenuViewModel hamburgerMenuViewModel = hamburgerMenuActivity.getViewModel();
                hamburgerMenuViewModel.getClass();
                BaseViewModel.logEvent$default(hamburgerMenuViewModel, "MinusOne_Hamburger_Help_Clicked", null, null, null, 30);
                // The action is the package name plus a fixed suffix, and setPackage limits
                // resolution to this app, so only an activity in this package that declares that
                // action can receive it; if none does, startActivity throws
                // ActivityNotFoundException.
                Intent intent = new Intent(TextUtils2.concat(hamburgerMenuActivity.getPackageName(), ".action_show_help_page")).setPackage(hamburgerMenuActivity.getPackageName());
                Intrinsics.checkNotNullExpressionValue(intent, "setPackage(...)");
                hamburgerMenuActivity.startActivity(intent);
                break;
            }
            // The only branch that logs no event. It opens the highlights list through the
            // activity's result launcher, so the activity gets the result back, and it does
            // nothing if the launcher is not set.
            case 2: {
                ItemViewState state3 = this.state;
                if (state3 == null) break;
                HamburgerMenuActivity hamburgerMenuActivity = (HamburgerMenuActivity)((Object)state3);
                ActivityResultLauncher<Intent> activityResultLauncher = hamburgerMenuActivity.startActivityLauncher;
                if (activityResultLauncher == null) break;
                activityResultLauncher.launch(new Intent(hamburgerMenuActivity, HighlightListActivity.class));
                break;
            }
            // Source 1 is the icon: it logs the back click and then finishes the menu activity.
            case 1: {
                ItemViewState state9 = this.state;
                if (state9 == null) break;
                HamburgerMenuActivity hamburgerMenuActivity = (HamburgerMenuActivity)((Object)state9);
                HamburgerMenuViewModel hamburgerMenuViewModel = hamburgerMenuActivity.getViewModel();
                hamburgerMenuViewModel.getClass();
                BaseViewModel.logEvent$default(hamburgerMenuViewModel, "hamburger_back_click", null, null, null, 30);
                hamburgerMenuActivity.finish();
            }
        }
    }

    /**
     * Stores the model and notifies observers of property id 4, the same id that setVariable
     * routes here.
     */
    @Override
    public final void setState(ItemViewState model) {
        // This sets bit 1, which executeBindings never tests, so the listeners are not reattached.
        // They read state at tap time, so the new model still takes effect.
        this.state = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock, so a flag set while the views are updated
     * stays for the next pass instead of being lost. Only bit 4 does work: it wires icon to source
     * 1, headerText to 6, bodyText to 3, container to 2, primaryText to 4 and secondaryText to 5.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.icon.setOnClickListener(this.callback8);
            this.headerText.setOnClickListener(this.callback10);
            this.bodyText.setOnClickListener(this.callback7);
            this.container.setOnClickListener(this.callback6);
            this.primaryText.setOnClickListener(this.callback);
            this.secondaryText.setOnClickListener(this.callback5);
        }
    }

    /**
     * True from construction until the first executeBindings, and again after setState or
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces any pending flags with 4, so the next pass reattaches all six listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 4 is routed through setState and id 14 is reported as handled; every other id returns
     * false, telling the caller this layout lacks that variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean bl;
        if (4 == variableId) {
            this.setState((ItemViewState)variable);
            bl = true;
        } else {
            bl = false;
            if (14 == variableId) {
                HamburgerMenuViewModel viewModel = (HamburgerMenuViewModel)variable;
                bl = true;
            }
        }
        return bl;
    }
}
