package drasatra;


import app.base.BaseViewModel;

import app.bible.sync.GetDrasatraListUseCase;

import app.di.DispatcherProvider;

import app.brabelix.ResultHandler;

import app.ui.ActionDispatcher;

import app.ui.model.DevotionalModel;
import app.ui.model.DevotionalTagsUIModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import strings.StringTrimmer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel responsible for loading, filtering, and providing drasatra list.
 */
public final class DrasatraListViewModel extends BaseViewModel {

    public final GetDrasatraListUseCase drasatraListUseCase;
    public final DispatcherProvider dispatcher;

    /**
     * Starts at "All", the value that turns filtering off. selectedTagData refers to this same
     * instance, not a copy.
     */
    public final MutableLiveData<String> selectedTag = new MutableLiveData<>("All");
    public final MutableLiveData<String> selectedTagData = selectedTag;
    public final MutableLiveData drasatraData =
            new MutableLiveData<>();
    public final MutableLiveData drasatraLiveData = drasatraData;
    /**
     * Unfiltered cache. reload treats an empty cache as "not loaded yet", and filterDrasatra
     * reads only from it.
     */
    public final ArrayList<DevotionalModel> allDrasatra = new ArrayList<>();
    public final MutableLiveData<List<DevotionalModel>> filteredDrasatra =
            new MutableLiveData<>();
    public final MutableLiveData<List<DevotionalModel>> filteredDrasatraData = filteredDrasatra;
    /** The tag chips, one per entry of the remote-config list that FetchDevotionalTags reads. */
    public final MutableLiveData<List<DevotionalTagsUIModel>> tagsData = new MutableLiveData<>();

    /**
     * @param getDrasatraListUseCase Use case to fetch drasatra list.
     * @param dispatcher                Dispatcher provider for threading.
     */
    public DrasatraListViewModel(
            @NotNull GetDrasatraListUseCase getDrasatraListUseCase,
            @NotNull DispatcherProvider dispatcher
    ) {
        super();
        this.drasatraListUseCase = getDrasatraListUseCase;
        this.dispatcher = dispatcher;
        List<DevotionalTagsUIModel> tags = new ArrayList<>();
        for (Object tag : (List) new FetchDevotionalTags(2, null).invoke(null, null)) {
            tags.add(new DevotionalTagsUIModel((String) tag));
        }
        tagsData.postValue(tags);
    }

    /**
     * Loads drasatra or applies filter based on current state.
     */
    @Override
    public void reload() {
        // A null tag falls back to "All", so neither branch below ever receives null.
        String tag = selectedTag.getValue() != null ? selectedTag.getValue() : "All";
        // Only an empty cache triggers the use case. Otherwise the cached list is re-filtered
        // without another request.
        if (allDrasatra.isEmpty()) {
            fetchDrasatra(tag);
        } else {
            filterDrasatra(tag);
        }
    }

    /**
     * Posts the drasatra whose tags contain the given tag; drasatra without tags always match.
     */
    public void filterDrasatra(String tag) {
        ArrayList<DevotionalModel> filteredList = new ArrayList<>();
        for (DevotionalModel devotional : allDrasatra) {
            // Both sides are lowercased with Locale.ROOT, so case is ignored and the device locale
            // (for example Turkish dotted/dotless I) cannot change the result.
            boolean matches = Intrinsics.areEqual(tag, "All") || devotional.getTags() == null ||
                    StringTrimmer.contains(
                            devotional.getTags().toLowerCase(Locale.ROOT),
                            tag.toLowerCase(Locale.ROOT),
                            false
                    );
            if (matches) filteredList.add(devotional);
        }
        // postValue allows calls off the main thread. Observers may see only the last of several
        // quick posts.
        filteredDrasatra.postValue(filteredList);
    }

    /**
     * The work runs in viewModelScope, which is cancelled when this ViewModel is cleared.
     */
    public void fetchDrasatra(String tag) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        ActionDispatcher action = new ActionDispatcher(18, this, tag);
        ResultHandler onSuccess = new ResultHandler(7);
        collectWithLoading(this,
                drasatraListUseCase,
                Integer.MAX_VALUE,
                action,
                onSuccess,
                scope);
    }
}
