/*
 * Holds the state for editing one highlight: the two adapters passed in, LiveData slots for
 * deleted, listed and saved highlights, and the selected verse, which HighlightActionHandler reads
 * and posts to.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.bible.sync.LocalQueryAdapter;
import app.bible.sync.LocalRemoveAdapter;
import app.ui.model.VerseUIModel;

import kotlin2.RuntimeChecks;

public final class HighlightEditViewModel extends BaseViewModel {
    public final LocalQueryAdapter deleteHighlight;
    public final LocalRemoveAdapter insertHighlight;
    public final MutableLiveData highlightDeleted = new MutableLiveData();
    public final MutableLiveData highlights = new MutableLiveData();
    public final MutableLiveData highlightSaved = new MutableLiveData();
    /**
     * Null until set; while null, the non-zero kind of HighlightActionHandler emits no PlanEvent.
     */
    public VerseUIModel selectedHighlight = null;

    public HighlightEditViewModel(LocalRemoveAdapter localRemoveAdapter, LocalQueryAdapter localQueryAdapter) {
        // Both adapters are rejected when null, before any field is assigned.
        RuntimeChecks.checkNotNullParameter(localRemoveAdapter, "insertHighlightUseCase");
        RuntimeChecks.checkNotNullParameter(localQueryAdapter, "deleteHighlightUseCase");
        this.insertHighlight = localRemoveAdapter;
        this.deleteHighlight = localQueryAdapter;
    }

    @Override
    public final void reload() {
    }
}
