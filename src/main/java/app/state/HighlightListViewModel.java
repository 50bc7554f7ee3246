/*
 * Keeps the highlight list screen's data: the unsorted list in sortedHighlights, the chosen order
 * in sortOrder, and the sorted, numbered list in highlights. applySort is the shared step that
 * HighlightListMapper and ToggleSortContinuation call to turn the first two into the third.
 */
package app.state;

import androidx.lifecycle.MutableLiveData;

import app.backup.BackupFileComparator;
import app.base.BaseViewModel;
import app.bible.sync.LocalQueryAdapter;
import app.bible.sync.SaveUseCaseAdapter;
import app.ui.model.VerseUIModel;
import app.sort.SortOrder;

import collections.CollectionsKt2;

import kotlin.NoWhenBranchMatchedException;

import kotlin2.RuntimeChecks;

import java.util.List;

public final class HighlightListViewModel extends BaseViewModel {
    public final LocalQueryAdapter deleteHighlightUseCase;
    public final SaveUseCaseAdapter getHighlightUseCase;
    public final MutableLiveData highlights;
    public final MutableLiveData sortOrder;
    public final MutableLiveData sortedHighlights;
    public final MutableLiveData highlightsCache = new MutableLiveData();

    public HighlightListViewModel(SaveUseCaseAdapter saveUseCaseAdapter, LocalQueryAdapter localQueryAdapter) {
        RuntimeChecks.checkNotNullParameter(saveUseCaseAdapter, "getHighlightUseCase");
        RuntimeChecks.checkNotNullParameter(localQueryAdapter, "deleteHighlightUseCase");
        this.getHighlightUseCase = saveUseCaseAdapter;
        this.deleteHighlightUseCase = localQueryAdapter;
        this.highlights = new MutableLiveData();
        this.sortedHighlights = new MutableLiveData();
        // Starts at ASC, so a read before any toggle finds a value.
        this.sortOrder = new MutableLiveData(SortOrder.ASC);
    }

    public static final void applySort(HighlightListViewModel highlightListViewModel, SortOrder fontSettings, List list) {
        highlightListViewModel.getClass();
        // A null order throws NullPointerException at the switch, and any other constant throws
        // NoWhenBranchMatchedException.
        switch (fontSettings) {
            case ASC:
                list = CollectionsKt2.sortedWith(list, new BackupFileComparator(9));
                break;
            case DESC:
                list = CollectionsKt2.sortedWith(list, new BackupFileComparator(8));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Store each item's position in the sorted list.
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            // i becomes negative only after int overflow, past Integer.MAX_VALUE items; then it
            // throws instead of storing a negative index. For three items the indexes are 0, 1 and
            // 2.
            if (i >= 0) {
                ((VerseUIModel) obj).setIndex(i);
                i = i2;
            } else {
                RuntimeChecks.throwIndexOverflow();
                throw null;
            }
        }
        // postValue delivers on the main thread later, and if several values are posted before
        // that only the last reaches observers.
        highlightListViewModel.highlights.postValue(list);
    }

    @Override
    public final void reload() {
    }
}
