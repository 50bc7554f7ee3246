/*
 * Holds the state for viewing one highlight and looks a stored highlight up by key.
 * visibleHighlights is the same LiveData object as highlights, so a value set on one is seen
 * through the other.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import app.base.BaseViewModel;
import app.bible.sync.LocalQueryAdapter;
import app.bible.sync.LocalRemoveAdapter;
import app.data.db.HighlightsDatabase;
import app.data.db.HighlightsEntity;
import app.ui.model.VerseUIModel;

import kotlin2.RuntimeChecks;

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
        this.visibleHighlights = this.highlights;
    }

    /**
     * The stored copy of the highlight whose key (abbreviation:verseId) is id, or null once it is
     * deleted. Room reads off the main thread, so the read runs on its query executor.
     */
    public final VerseUIModel getVerseFromID(String id) {
        // The DAO is reached through the insertHighlight adapter's repository.
        HighlightsDatabase dao = this.insertHighlight.repository.highlightsDao;
        try {
            FutureTask<List<HighlightsEntity>> read = new FutureTask<>(() -> dao.getHighlightsById(id));
            dao.database.getQueryExecutor().execute(read);
            // Blocks the calling thread until the query has run; a failure inside the query
            // arrives as ExecutionException.
            List<HighlightsEntity> stored = read.get();
            // When several rows share the key, only the first is returned.
            return stored.isEmpty() ? null : stored.get(0).toHighlightRecord();
        } catch (InterruptedException | ExecutionException e) {
            // Both checked exceptions are wrapped, so callers see an unchecked
            // IllegalStateException carrying the cause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void reload() {
    }
}
