package app.state;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.bible.sync.LocalQueryAdapter;
import app.bible.sync.LocalRemoveAdapter;
import app.ui.model.VerseUIModel;

import kotlin2.RuntimeChecks;

/**
 * Holds the state for one highlight; editing and selectedHighlight are set from outside.
 */
public final class SingleHighlightViewModel extends BaseViewModel {
    public final LocalQueryAdapter deleteHighlight;
    public boolean editing;
    public final LocalRemoveAdapter insertHighlight;
    public final MutableLiveData visibleHighlights;
    public final MutableLiveData highlights = new MutableLiveData();
    public VerseUIModel selectedHighlight = null;

    public SingleHighlightViewModel(LocalRemoveAdapter localRemoveAdapter, LocalQueryAdapter localQueryAdapter) {
        RuntimeChecks.checkNotNullParameter(localRemoveAdapter, "insertHighlightUseCase");
        RuntimeChecks.checkNotNullParameter(localQueryAdapter, "deleteHighlightUseCase");
        this.insertHighlight = localRemoveAdapter;
        this.deleteHighlight = localQueryAdapter;
        // visibleHighlights is the same object as highlights, so a post to either reaches
        // observers of both. highlights is set by its initializer before this line runs.
        this.visibleHighlights = this.highlights;
    }

    @Override
    public final void reload() {
    }
}
