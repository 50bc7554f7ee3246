/*
 * Applies each SearchState emitted for a SearchFragment to its views. create stores the state in a
 * fresh handler, and invoke runs it once and returns Unit. invokeSuspend first sets the content
 * layout and hides the filter list. For a non-empty query it fills in display fields on every
 * verse, passes ResultsPublisher and SearchQueryUpdater instances to D5.g_2.P0, and refreshes one
 * adapter row with the query. For an empty query it swaps the adapter contents for placeholders.
 * It ends by writing the verse count into the hint text.
 */
package app.reader.search;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.books.BookViewModel;
import logging.Logger2;
import app.search3.ViewUtils;
import app.search5.SearchState;
import app.ui.binding.SearchFragmentBinding;
import app.ui.model.SearchVerseUIModel;
import app.ui.model.SearchWebHolderModel;
import app.ui.style.BindingAdapters;
import com.welrovan.android.teltavo.data.models.BookResponseModel;
import ui.recycler.diff.RecyclerItem;
import ui.recycler.diff.RecyclerItemAdapter;

import java.util.Locale;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object state;
    public final SearchFragment owner;

    public SearchStateHandler(SearchFragment searchFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = searchFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchStateHandler handler = new SearchStateHandler(this.owner, continuation);
        handler.state = value;
        return handler;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        SearchStateHandler handler = (SearchStateHandler) create((SearchState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final SearchState searchState = (SearchState) this.state;
        SearchFragment searchFragment = this.owner;
        SearchFragmentBinding searchFragmentBinding = searchFragment.binding;
        // Each view block re-reads binding and skips its work when it is null. With no binding,
        // the verse models and adapter are still updated.
        if (searchFragmentBinding != null) {
            ConstraintLayout contentLayout = searchFragmentBinding.contentLayout;
            if (contentLayout != null) {
                if (searchState.isLoading) {
                    ViewUtils.show(contentLayout);
                } else {
                    ViewUtils.hide(contentLayout);
                }
            }
        }

        SearchFragmentBinding searchFragmentBinding3 = searchFragment.binding;
        if (searchFragmentBinding3 != null) {
            RecyclerView filtersRecyclerView = searchFragmentBinding3.filtersRecyclerView;
            if (filtersRecyclerView != null) {
                // The filter list is hidden for every state, loading or not; this handler never
                // shows it.
                ViewUtils.hide(filtersRecyclerView);
            }
        }

        Logger2.logInfo("##SearchFragment##", "checkCards", null, 4);


        // An empty query takes the placeholder branch below. Any other length, even a single
        // space, counts as a search.
        if (searchState.query.length() > 0) {
            Logger2.logInfo("##SearchFragment##", "setSearchVerses", null, 4);

            // The verse models are changed in place, so the list handed on below already carries
            // abbreviation, book name, version name and query.
            for (Object next : searchState.verses) {
                SearchVerseUIModel verse = (SearchVerseUIModel) next;
                // selectedVersion is read afresh for each verse. A null value becomes "", which
                // gives an empty abbreviation.
                String version = (String) searchFragment.getSearchViewModel().selectedVersion.get();
                if (version == null) {
                    version = "";
                }
                // Locale.ROOT keeps the upper-casing independent of the device locale. The
                // abbreviation passed to findVersionName is then the same on every device.
                String abbreviation = version.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(abbreviation, "toUpperCase(...)");
                verse.abbreviation = abbreviation;

                // A bookId missing from booksByIndex, or a book without a name, leaves bookName as
                // "" instead of null.
                BookResponseModel bookModel = (BookResponseModel) searchFragment.getSearchViewModel().booksByIndex.get(verse.bookId);
                String bookName = bookModel != null ? bookModel.getBookName() : null;
                verse.bookName = bookName != null ? bookName : "";

                // This must run after abbreviation is set above, because the version name is
                // looked up from it.
                verse.versionName = searchFragment.getSearchViewModel().findVersionName(verse.abbreviation);

                String query = searchState.query;
                Intrinsics.checkNotNullParameter(query, "<set-?>");
                verse.query = query;
            }

            D5.g_2.P0(LifecycleOwnerKt.getLifecycleScope(searchFragment), null, null, new ResultsPublisher(searchFragment, searchState.verses, null), 3);
            Logger2.logInfo("##SearchFragment##", "setSearchBooks", null, 4);


            D5.g_2.P0(LifecycleOwnerKt.getLifecycleScope(searchFragment), null, null, new SearchQueryUpdater(searchState.bookSuggestions, searchFragment, searchState.query,
                    null), 3);
            if (searchState.query.length() != 0) {
                RecyclerItemAdapter searchRecyclerAdapter = searchFragment.searchRecyclerAdapter;
                if (searchRecyclerAdapter != null) {
                    // Row 2 of the adapter is replaced by a row bound to a SearchWebHolderModel
                    // for the query. Key 10 holds the model and key 3 holds the fragment.
                    SearchWebHolderModel searchWebHolderModel = new SearchWebHolderModel(searchState.query);
                    int layoutId = 2131624079;
                    RecyclerItem recyclerItem = new RecyclerItem(layoutId);
                    recyclerItem.putBinding(10, searchWebHolderModel);
                    recyclerItem.putBinding(3, searchFragment);
                    searchRecyclerAdapter.updateItem(2, recyclerItem);
                } else {
                    // If searchRecyclerAdapter has not been assigned yet, this throws
                    // UninitializedPropertyAccessException and the handler ends before the hint
                    // count is set.
                    Intrinsics.throwUninitializedPropertyAccessException("searchRecyclerAdapter");
                    throw null;
                }
            }
        } else {
            Logger2.logInfo("##SearchFragment##", "setEmptyCards", null, 4);

            RecyclerItemAdapter searchRecyclerAdapter2 = searchFragment.searchRecyclerAdapter;
            if (searchRecyclerAdapter2 != null) {
                searchFragment.getSearchViewModel();
                searchRecyclerAdapter2.replaceItems(BookViewModel.createPlaceholders());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("searchRecyclerAdapter");
                throw null;
            }
        }

        SearchFragmentBinding searchFragmentBinding4 = searchFragment.binding;
        if (searchFragmentBinding4 != null) {
            AppCompatTextView subtitle = searchFragmentBinding4.hintText;
            Intrinsics.checkNotNullExpressionValue(subtitle, "subtitle");
            // This runs on both branches. For example, a state with 12 verses sets the count to
            // 12.
            BindingAdapters.setCount(subtitle, searchState.verses.size());
        }

        return Unit.INSTANCE;
    }
}
