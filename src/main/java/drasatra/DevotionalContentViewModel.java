package drasatra;


import app.base.BaseViewModel;

import app.bible.sync.ContentIdCheckUseCase;

import app.bridge2.LambdaDispatcher;

import app.brabelix.ResultHandler;

import app.ui.model.DevotionalModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * ViewModel responsible for fetching devotional content.
 */
public final class DevotionalContentViewModel extends BaseViewModel {

    public final ContentIdCheckUseCase
            contentUseCase;

    public final MutableLiveData contentData =
            new MutableLiveData<>();

    public final MutableLiveData statusData = new MutableLiveData<>();
    /** The reader's app bar offset (0 expanded, the negative scroll range collapsed). */
    public final MutableLiveData<Integer> scrollOffset = new MutableLiveData<>();
    /**
     * Kept so reload can repeat the last request. It is null until loadContent is first called.
     */
    public DevotionalModel selectedDevotional;

    /**
     * @param getDrasatraContentUseCase Use case to fetch devotional content.
     */
    public DevotionalContentViewModel(
            ContentIdCheckUseCase getDrasatraContentUseCase
    ) {
        super();
        this.contentUseCase = getDrasatraContentUseCase;
    }

    @Override
    public void reload() {
        loadContent(selectedDevotional);
    }

    /**
     * Loads devotional content for the given devotional.
     *
     * @param devotional The devotional model to fetch content for.
     */
    public void loadContent(DevotionalModel devotional) {
        // Stored before the request is made, so reload repeats it even when this load fails.
        selectedDevotional = devotional;

        // A null devotional still produces a request, with an empty "id" value rather than no
        // call.
        Map<String, String> params = MapsKt.mapOf(
                new Pair<>("id", (devotional != null ? devotional.getId() : "").toString())
        );
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        LambdaDispatcher onSuccess = new LambdaDispatcher(this, 14);
        ResultHandler onFailure = new ResultHandler(8);

        collectWithLoading(this,
                contentUseCase,
                params,
                onSuccess,
                onFailure,
                scope);
    }

}
