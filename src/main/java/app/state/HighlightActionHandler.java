/*
 * Handles a one-argument callback for a HighlightEditViewModel in one of two ways chosen by kind:
 * kind 0 marks the highlight as saved, and any other kind logs a save event and opens a plan for
 * the selected verse; both return Unit.
 */
package app.state;

import app.result.ErrorModelProvider;

import app.base.BaseViewModel;
import app.callbacks3.UnaryAction;
import app.flow.NavigationDispatcher;
import app.flow.PlanEvent;
import app.ui.model.VerseUIModel;

import kotlin.Unit;

import kotlin2.RuntimeChecks;

public final class HighlightActionHandler implements UnaryAction {
    /**
     * 0 selects the save-confirmation path; every other value selects the logging and navigation
     * path.
     */
    public final int kind;
    public final HighlightEditViewModel viewModel;

    public HighlightActionHandler(HighlightEditViewModel highlightEditViewModel, int i) {
        this.kind = i;
        this.viewModel = highlightEditViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ErrorModelProvider errorModelProvider = (ErrorModelProvider) obj;
                RuntimeChecks.checkNotNullParameter(errorModelProvider, "it");
                this.viewModel.highlightSaved.postValue(Boolean.TRUE);
                return unit;
            default:
                ((Unit) obj).getClass();
                HighlightEditViewModel highlightEditViewModel = this.viewModel;
                BaseViewModel.logEvent$default(highlightEditViewModel, "MinusOne_ReadTab_Highlight_Saved", "Highlight", null, null, 28);
                VerseUIModel verseUIModel = highlightEditViewModel.selectedHighlight;
                if (verseUIModel != null) {
                    // Skipped when no highlight is selected, so the event is still logged but
                    // nothing navigates.
                    NavigationDispatcher.emitEvent(new PlanEvent(verseUIModel));
                }
                return unit;
        }
    }
}
