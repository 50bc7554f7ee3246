/*
 * Binds a version row to a VersionsUIModel and a VersionListener and handles taps on the row.
 * setVariable stores either value and ORs its bit into a dirty mask. executeBindings sets the
 * title, the upper-cased language, the audio icon's visibility and the title style from the model,
 * and attaches the row's click listener on the invalidate-all pass. On a click,
 * _internalCallbackOnClick reads the current model and listener and, when a listener is set,
 * starts saving the selected version.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwnerKt;

import app.listeners.VersionListener;
import app.ui.model.VersionsUIModel;
import app.ui.style.BindingAdapters;
import async.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import shared.BaseArticleBinding;
import version.onboarding.SaveVersionSelection;
import version.onboarding.VersionOnboardingBottomSheet;

public final class TitleItemBindingImpl extends BaseArticleBinding implements ClickHandler {

    /**
     * The root ConstraintLayout, held so the click listener can be set on it.
     */
    public final ConstraintLayout mboundView0;
    // listeners
    public final ClickListener mCallback3;

    public TitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots filled from tagged views only; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private TitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        ((AppCompatImageView) this.audioIcon).setTag(null);
        ((AppCompatTextView) this.languageText).setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ((AppCompatTextView) this.titleText).setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first pass can
        // attach it.
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and the only one that reaches the click listener,
                // so the listener is set once per invalidate-all, not once per model.
                mDirtyFlags = 0x4L;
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
        // Id 10 takes the model (bit 0x1) and id 3 the listener (bit 0x2); a value of the wrong
        // type makes the cast throw.
        if (10 == variableId) {
            this.model = (VersionsUIModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else if (3 == variableId) {
            // Setting the listener changes no view in the next pass, since no mask tests 0x2; the
            // click path reads this.listener at tap time.
            this.listener = (VersionListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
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
        VersionsUIModel versionModel = (VersionsUIModel) this.model;
        boolean versionModelVersionSelected = false;
        java.lang.String StringsToUpperCaseVersionModelLanguage = null;
        java.lang.String versionModelTitle = null;
        int VISIBLEGONE = 0;
        boolean versionModelAudioPresent = false;
        java.lang.String versionModelLanguage = null;

        // 0x5 means a new model or invalidate-all. With a null model every read is skipped, so the
        // texts become null, the audio icon is GONE and setTextStyle gets false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (versionModel != null) {
                    // read versionModel.versionSelected
                    versionModelVersionSelected = versionModel.versionSelected;
                    // read versionModel.title
                    versionModelTitle = versionModel.title;
                    // read versionModel.audioPresent
                    versionModelAudioPresent = versionModel.audioPresent;
                    // read versionModel.language
                    versionModelLanguage = versionModel.language;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(versionModelAudioPresent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read versionModelAudioPresent ? View.VISIBLE : View.GONE
            VISIBLEGONE = versionModelAudioPresent ? View.VISIBLE : View.GONE;


                // A null language stays null; otherwise it is upper-cased in the default locale,
                // so "en" shows as "EN".
                if (versionModelLanguage != null) {
                    // read versionModel.language.toUpperCase()
                    StringsToUpperCaseVersionModelLanguage = versionModelLanguage.toUpperCase();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ((AppCompatImageView) this.audioIcon).setVisibility(VISIBLEGONE);
            TextViewBindingAdapter.setText((AppCompatTextView) this.languageText, StringsToUpperCaseVersionModelLanguage);
            TextViewBindingAdapter.setText((AppCompatTextView) this.titleText, versionModelTitle);
            // The title style follows versionSelected and is applied again on each model change.
            BindingAdapters.setTextStyle((AppCompatTextView) this.titleText, versionModelVersionSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Model and listener are read at click time, not bind time, so the latest setVariable
        // values are used; sourceId is not consulted.
        VersionsUIModel versionModel = (VersionsUIModel) this.model;
        VersionListener listener = (VersionListener) this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;



        listenerJavaLangObjectNull2 = (listener)!= (null);
        // A null listener makes the tap do nothing. Otherwise the listener must be a
        // VersionOnboardingBottomSheet or the cast throws, and checkNotNull throws if no model is
        // set; the launched work is cancelled when the sheet's lifecycle is destroyed.
        if (listenerJavaLangObjectNull2) {
            // saves the chosen version within the sheet's lifecycle scope
            VersionOnboardingBottomSheet sheet = (VersionOnboardingBottomSheet) listener;
            Intrinsics.checkNotNull(versionModel, "model");
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(sheet), null, null, new SaveVersionSelection(sheet, versionModel, null), 3);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): versionModel.audioPresent ? View.VISIBLE : View.GONE
        flag 4 (0x10L): versionModel.audioPresent ? View.VISIBLE : View.GONE
    flag mapping end*/
}
