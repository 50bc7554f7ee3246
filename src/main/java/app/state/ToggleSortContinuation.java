/*
 * Flips the highlight list between ascending and descending order and re-sorts what is already
 * loaded. invoke makes a fresh instance through create, which ignores its scope argument, and runs
 * invokeSuspend synchronously. That step posts the opposite order to sortOrder, saves a matching
 * preference and passes sortedHighlights, or an empty list, to applySort.
 */
package app.state;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callbacks3.BinaryAction;
import app.preferences.PreferenceStore;
import app.sort.SortOrder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.EmptyList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin2.RuntimeChecks;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleSortContinuation extends SuspendLambda implements BinaryAction {
    public final HighlightListViewModel viewModel;

    public ToggleSortContinuation(HighlightListViewModel highlightListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = highlightListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToggleSortContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleSortContinuation toggleSortContinuation = (ToggleSortContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toggleSortContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(obj);
        HighlightListViewModel highlightListViewModel = this.viewModel;
        // When sortOrder holds null, neither branch runs and nothing changes.
        SortOrder fontSettings = (SortOrder) highlightListViewModel.sortOrder.getValue();
        List list = EmptyList.INSTANCE;
        LiveData liveData = highlightListViewModel.sortedHighlights;
        MutableLiveData mutableLiveData = highlightListViewModel.sortOrder;
        if (fontSettings == SortOrder.DESC) {
            SortOrder fontSettings2 = SortOrder.ASC;
            // postValue updates sortOrder later, so applySort is handed the new order directly
            // instead of reading it back.
            mutableLiveData.postValue(fontSettings2);
            // Switching to ASC stores "latest"; switching to DESC stores "oldest".
            PreferenceStore.putString("highlight_sort_type", "latest");
            List list2 = (List) liveData.getValue();
            // Before HighlightListMapper has published anything, sorting an empty list still posts
            // an empty list to highlights.
            if (list2 == null) {
                list2 = list;
            }
            HighlightListViewModel.applySort(highlightListViewModel, fontSettings2, list2);
        } else if (fontSettings == SortOrder.ASC) {
            SortOrder fontSettings3 = SortOrder.DESC;
            mutableLiveData.postValue(fontSettings3);
            PreferenceStore.putString("highlight_sort_type", "oldest");
            List list3 = (List) liveData.getValue();
            // Same fallback as the other branch: a missing list sorts as empty.
            if (list3 != null) {
                list = list3;
            }
            HighlightListViewModel.applySort(highlightListViewModel, fontSettings3, list);
        }
        return Unit.INSTANCE;
    }
}
