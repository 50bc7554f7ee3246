/*
 * Click handler for the version onboarding screen that picks its behaviour from the action id
 * given at construction. Id 0 opens the version bottom sheet and passes the current reading mode
 * as its argument. Id 1 logs the continue and version-selected events with the chosen version's
 * abbreviation, then shows a toast and closes the screen. Any other id calls onContinueClicked.
 * The clicked view is not used.
 */
package version.onboarding;

import android.os.Bundle;
import android.view.View;

import app.base.BaseViewModel;
import logging.Logger2;
import app.ui.model.VersionsUIModel;
import com.welrovan.android.teltavo.presentation.version.ui.BibleVersionOnboardingActivity;
import kotlin.jvm.internal.Intrinsics;
import reader.viewmodel.BibleReaderViewModel;

public final class VersionOnboardingClickListener implements View.OnClickListener {
    public final int actionId;
    public final BibleVersionOnboardingActivity activity;

    public VersionOnboardingClickListener(BibleVersionOnboardingActivity bibleVersionOnboardingActivity, int i) {
        this.actionId = i;
        this.activity = bibleVersionOnboardingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            default:
                int i = BibleVersionOnboardingActivity.NO_RESULT;
                BibleVersionOnboardingActivity bibleVersionOnboardingActivity = this.activity;
                bibleVersionOnboardingActivity.onContinueClicked();
                return;
            case 0:
                int i2 = BibleVersionOnboardingActivity.NO_RESULT;
                BibleVersionOnboardingActivity bibleVersionOnboardingActivity2 = this.activity;
                bibleVersionOnboardingActivity2.getClass();
                // The activity's viewModel must already be set, or the check below throws before
                // the sheet is shown.
                Logger2.info("##BibleVersionOnboardingActivity##", "showVersionOnboardingSheet", null, 4);
                VersionOnboardingBottomSheet versionOnboardingBottomSheet = new VersionOnboardingBottomSheet();
                Bundle bundle = new Bundle();
                BibleReaderViewModel readerViewModel = bibleVersionOnboardingActivity2.viewModel;
                if (readerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The reading mode is stored under versions_config, which requires it to be
                // Parcelable.
                bundle.putParcelable("versions_config", readerViewModel.getReadingMode());
                versionOnboardingBottomSheet.setArguments(bundle);
                // The reader source string is used as the fragment tag for the sheet.
                versionOnboardingBottomSheet.show(bibleVersionOnboardingActivity2.getSupportFragmentManager(), bibleVersionOnboardingActivity2.getReaderSource());
                return;
            case 1:
                BibleVersionOnboardingActivity bibleVersionOnboardingActivity3 = this.activity;
                BibleReaderViewModel viewModel = bibleVersionOnboardingActivity3.viewModel;
                String str = null;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                VersionsUIModel versionsUIModel = (VersionsUIModel) viewModel.getVersionUiStateLiveData().getValue();
                // With no selected version the abbreviation is null, and String.valueOf turns it
                // into the text null rather than failing; a selection whose abbreviation is ABC
                // logs ABC.
                BaseViewModel.logEvent(viewModel, "MinusOne_Onboarding_Continue_Clicked", String.valueOf(versionsUIModel != null ? versionsUIModel.abbreviation : str), null, null, 28);
                BibleReaderViewModel bibleReaderViewModel = bibleVersionOnboardingActivity3.viewModel;
                if (bibleReaderViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The selected version is read a second time, so both events log the same
                // abbreviation unless the selection changes between the two reads.
                VersionsUIModel versionsUIModel2 = (VersionsUIModel) bibleReaderViewModel.getVersionUiStateLiveData().getValue();
                if (versionsUIModel2 != null) {
                    str = versionsUIModel2.abbreviation;
                }
                BaseViewModel.logEvent(bibleReaderViewModel, "MinusOne_Onboarding_VersionSelected", String.valueOf(str), null, null, 28);
                // Both events are logged before the toast and finish.
                bibleVersionOnboardingActivity3.showSelectedVersionToast();
                bibleVersionOnboardingActivity3.finish();
                return;
        }
    }
}
