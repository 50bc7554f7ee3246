/*
 * Small callback whose kind, fixed at construction, chooses the work. Kinds 0 and 1 return the
 * fragment's view model factory, and every other kind logs a font-selector click and opens the
 * font settings dialog over the fragment.
 */
package app.reader2;

import kotlin.Unit;

import app.base.BaseViewModel;
import app.callbacks3.NoArgAction;
import app.di.ViewModelFactory;
import app.reader3.ReaderViewModel;
import app.settings.FontSettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderAction implements NoArgAction {
    public final int kind;
    public final ReaderFragment owner;

    public ReaderAction(ReaderFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int ignored = ReaderFragment.ZERO;
                ViewModelFactory viewModelFactory = owner.appDependencies;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                // This is Kotlin's lateinit check: a null factory throws
                // UninitializedPropertyAccessException naming viewModelFactory, so the following
                // throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            case 1: {
                int ignored = ReaderFragment.ZERO;
                ViewModelFactory viewModelFactory = owner.appDependencies;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            default: {
                int ignored = ReaderFragment.ZERO;
                ReaderViewModel readerViewModel = owner.getReaderViewModel();
                // The click is logged only when the view model exists, but the dialog is opened
                // either way.
                if (readerViewModel != null) {
                    BaseViewModel.logEvent$default(readerViewModel, "MinusOne_ReadTab_FontSelector_Clicked", null, null, null, 30);
                }
                FontSettingsFragment fontSettingsFragment = new FontSettingsFragment();
                // The dialog is shown through the child fragment manager, so it is tied to this
                // fragment rather than to the activity.
                fontSettingsFragment.show(owner.getChildFragmentManager(), "reader_text_settings");
                return Unit.INSTANCE;
            }
        }
    }
}
