/*
 * Holds the state of the book and version search screen. Events sent into uiEvents are split into
 * three derived flows; the first two are combined and then merged with the third to form
 * uiActions. uiActions feeds two branches, each mapped through LauncherState2 with this view
 * model, and these are merged into internalActions. S_2 reduces internalActions from an empty
 * SearchState, and stateIn publishes the result as bookUiState. reload fills booksByIndex and
 * versionsByCode through ResponseMapper callbacks, and findVersionName reads versionsByCode, so
 * names resolve only after the versions load.
 */
package app.books;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import app.base.BaseViewModel;
import app.bible.prefs.UserPreferenceSaver;
import devotional.DevotionalFlow;
import app.brabelix.ResultHandler;
import app.reader.search.BookSuggestAlgorithm;
import app.recents.FlowPair;
import app.search5.ParcelableSearchEvent;
import app.search5.SearchCleared;
import app.search5.UpdateScheduler;
import app.search5.SearchState;
import app.support.ActivityAnimator;
import app.ui.model.VersionsUIModel;
import app.bible.sync.RemoteInvokeAdapter;
import app.bible.sync.RemoteSaveAdapter;
import app.usecase.SearchUseCase;
import ui.recycler.diff.RecyclerItem;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import sd.H_2;

import vd.S_2;
import vd.V_2;
import vd.Z_2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import vd.h0_2;
import vd.k0_2;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;


public final class BookViewModel extends BaseViewModel {

    public final BookSuggestAlgorithm bookAlgorithm;

    public final SearchUseCase searchUseCase;

    public final RemoteSaveAdapter allBooksUseCase;

    public final RemoteInvokeAdapter versionsUseCase;

    /**
     * Starts as SearchCleared.instance, so before any event the last search counts as cleared.
     */
    public ParcelableSearchEvent searchEvent;

    /**
     * Entry point of the whole state pipeline: every derived flow built in the constructor reads
     * from this shared flow.
     */
    public final MutableSharedFlow uiEvents;

    /**
     * Its first value is the same SearchState object that S_2 uses as its starting state, so
     * collectors see a state before any action arrives.
     */
    public final StateFlow bookUiState;

    public final MutableLiveData mutableVersions;

    /**
     * Refers to the same object as mutableVersions; ResponseMapper posts the mapped version list
     * through mutableVersions.
     */
    public final MutableLiveData versions;

    /**
     * Seeded from the default version's abbreviation, unchanged in case; ResponseMapper uses this
     * value as the key to mark the matching version as selected.
     */
    public final ObservableField selectedVersion;

    /**
     * Keyed by each book's getBookIndex value; ResponseMapper replaces the whole map on every
     * books load.
     */
    public Map booksByIndex;

    /**
     * Keyed by abbreviations lowercased with Locale.ROOT; findVersionName lowercases its argument
     * in the same way so lookups match.
     */
    public Map versionsByCode;

    public BookViewModel(BookSuggestAlgorithm bookAlgorithm, SearchUseCase getSearchUseCase, RemoteSaveAdapter getAllBooksUseCase, RemoteInvokeAdapter getVersionsUseCase) {
        super();
        Intrinsics.checkNotNullParameter(bookAlgorithm, "bookAlgorithm");
        Intrinsics.checkNotNullParameter(getSearchUseCase, "getSearchUseCase");
        Intrinsics.checkNotNullParameter(getAllBooksUseCase, "getAllBooksUseCase");
        Intrinsics.checkNotNullParameter(getVersionsUseCase, "getVersionsUseCase");
        this.bookAlgorithm = bookAlgorithm;
        this.searchUseCase = getSearchUseCase;
        this.allBooksUseCase = getAllBooksUseCase;
        this.versionsUseCase = getVersionsUseCase;
        this.searchEvent = SearchCleared.instance;
        this.uiEvents = h0_2.b(0, 7);
        SearchState _bookUiState = new SearchState();
        // Three flows are derived from uiEvents, each through DevotionalFlow with a different
        // second argument and each shared in viewModelScope.
        Z_2 searchNewFlow = H_2.d0(new DevotionalFlow(this.uiEvents, 4), ViewModelKt.getViewModelScope(this), k0_2.a());
        Z_2 f = H_2.d0(new DevotionalFlow(this.uiEvents, 5), ViewModelKt.getViewModelScope(this), k0_2.a());
        Z_2 g = H_2.d0(new DevotionalFlow(this.uiEvents, 6), ViewModelKt.getViewModelScope(this), k0_2.a());
        FlowPair combineTransform = new FlowPair(2, null);
        // searchNewFlow and f are combined with FlowPair(2), and the result is merged with g
        // mapped through DevotionalFlow to form the action stream.
        Flow uiActions = H_2.t(H_2.q(H_2.O(new V_2(searchNewFlow, f, combineTransform), new DevotionalFlow(g, 7)), 500L));
        ActivityAnimator.label(uiActions, "UiActions");
        Z_2 uiStatereduce = H_2.d0(new DevotionalFlow(uiActions, 2), ViewModelKt.getViewModelScope(this), k0_2.a());
        Z_2 analyticsStateFlow = H_2.d0(new DevotionalFlow(uiActions, 3), ViewModelKt.getViewModelScope(this), k0_2.a());
        // Both shared branches of uiActions go through LauncherState2 with this view model; its
        // last argument tells the two branches apart.
        Flow internalActions = H_2.O(H_2.h0(uiStatereduce, new LauncherState2(null, this, 0)), H_2.h0(analyticsStateFlow, new LauncherState2(null, this, 1)));
        ActivityAnimator.label(internalActions, "InternalActions");
        FlowPair reducer = new FlowPair(1, null);
        // The initial state, the reducer and the action stream are handed to S_2 in this order.
        S_2 stateSource = new S_2(_bookUiState, reducer, internalActions);
        ActivityAnimator.label(stateSource, "UiState");

        // shares the reduced UI state into a state flow within the view model scope
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = k0_2.a;
        // Because _bookUiState is both the reduction seed and the stateIn initial value,
        // bookUiState never starts empty.
        this.bookUiState = (StateFlow) FlowKt.stateIn(stateSource, scope, started, _bookUiState);
        this.mutableVersions = new MutableLiveData<>();
        this.versions = this.mutableVersions;
        this.selectedVersion = new ObservableField<>(UserPreferenceSaver.getDefaultVersion().abbreviation);
        // Both maps start as the same empty map, so any lookup made before reload finishes returns
        // null.
        Map emptyMap = Rb.t_2.a;
        this.booksByIndex = emptyMap;
        this.versionsByCode = emptyMap;
    }

    /**
     * A blank query (qd.n_2.d2) resets the search to idle and fetches nothing. Otherwise the version
     * search (after the loading state) and the all-books results are merged into one flow.
     */
    public static final Flow searchFlow(BookViewModel viewModel, String query, String versionCode) {
        Flow flow;
        if (qd.n_2.d2(query)) {
            EmitLoadingState loading = new EmitLoadingState();
            flow = FlowKt.flow(loading);
        } else {
            // The version query flow is wrapped in SearchFlow, which passes each emitted value
            // through a SearchResultMapper bound to this query and version code.
            Flow versionQuery = ActivityAnimator.createFlow(new FetchVersionQuery(viewModel, query, versionCode, null));
            SearchFlow search = new SearchFlow(versionQuery, viewModel, query, versionCode);
            SearchFlowHandler handler = new SearchFlowHandler();
            vd.v_2 handledSearch = new vd.v_2(handler, search);
            Flow allBooks = ActivityAnimator.createFlow(new FetchAllBooks(viewModel, query, versionCode, null));
            // The handled search stream and the all-books stream are merged, so results from both
            // requests reach the same collector.
            flow = H_2.O(handledSearch, new DevotionalFlow(allBooks, 1));
        }
        return flow;
    }

    /**
     * Builds a fresh list of three identical RecyclerItems, each made from the same resource id; a
     * new list is created on every call.
     */
    public static ArrayList createPlaceholders() {
        ArrayList placeholders = new ArrayList<>();
        placeholders.add(0, new RecyclerItem(2131624150));
        placeholders.add(1, new RecyclerItem(2131624150));
        placeholders.add(2, new RecyclerItem(2131624150));
        return placeholders;
    }

    @Override
    public final void reload() {
        // Books are requested first; the versions request below runs independently, and each
        // result updates its own map.
        this.loadBooks();
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        ResponseMapper success = new ResponseMapper(this, 1);
        ResultHandler handler = new ResultHandler(28);
        // The versions use case takes no parameters, so Unit is passed as its request; on success
        // ResponseMapper mode 1 rebuilds versionsByCode and posts the version list.
        BaseViewModel.collectWithLoading(this, this.versionsUseCase, unit, success, handler, scope);
        // After both requests start, a CrItemClickCoroutine bound to this view model is passed to
        // D5.g_2.P0 together with the view model scope.
        D5.g_2.P0(ViewModelKt.getViewModelScope(this), null, null, new CrItemClickCoroutine(this, null), 3);
    }

    public final void loadBooks() {
        // The request is a single-entry map that fixes the language to english.
        Map request = MapsKt.mapOf(new Pair("language", "english"));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Mode 0 makes the success callback replace booksByIndex with the loaded books.
        ResponseMapper success = new ResponseMapper(this, 0);
        ResultHandler handler = new ResultHandler(27);
        BaseViewModel.collectWithLoading(this, this.allBooksUseCase, request, success, handler, scope);
    }

    /**
     * The code is lowercased with Locale.ROOT to match how ResponseMapper builds the keys. For
     * example, "KJV" is looked up as "kjv". A null code looks up a null key. When nothing matches,
     * or the matching title is null, the result is "".
     */
    public final String findVersionName(String versionCode) {
        Map versions = this.versionsByCode;
        String name = null;
        String key;
        if (versionCode != null) {
            key = versionCode.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
        } else {
            key = null;
        }
        VersionsUIModel versionedModel = (VersionsUIModel) versions.get(key);
        if (versionedModel != null) {
            name = versionedModel.title;
        }
        return name == null ? "" : name;
    }

    /**
     * The event is emitted from a SearchEventCoroutine launched in viewModelScope, so this call
     * returns without waiting for delivery.
     */
    public final void sendSearchEvent(UpdateScheduler event) {
        D5.g_2.P0(ViewModelKt.getViewModelScope(this), null, null, new SearchEventCoroutine(this, event, null), 3);
    }
}
