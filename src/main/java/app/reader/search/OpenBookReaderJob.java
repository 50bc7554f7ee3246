/*
 * Handles a tap on a book search result. It builds a ReaderModel from the BookSearchItem and posts
 * a ReadDestination through NavigationDispatcher. It then records an analytics event carrying the
 * search query and hands a FinishActivityJob to the fragment's lifecycle scope. Every step runs in
 * one pass without suspending.
 */
package app.reader.search;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseViewModel;
import app.flow.NavigationDispatcher;
import app.flow.ReadDestination;
import logging.Logger;
import app.ui.model.BookSearchItem;

import com.welrovan.android.teltavo.presentation.models.ReaderModel;

import java.util.Locale;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class OpenBookReaderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookSearchItem item;
    public final SearchFragment fragment;

    public OpenBookReaderJob(BookSearchItem bookSearchItem, SearchFragment searchFragment, Continuation continuation) {
        super(2, continuation);
        this.item = bookSearchItem;
        this.fragment = searchFragment;
    }

    /**
     * A fresh instance per start keeps the same item and fragment.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenBookReaderJob(this.item, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenBookReaderJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any navigation.
        ResultKt.throwOnFailure(obj);
        BookSearchItem bookSearchItem = this.item;
        int bookId = bookSearchItem.bookIndex;
        int verseNumber = bookSearchItem.verse;
        int chapterId = bookSearchItem.chapter;
        String versionName = bookSearchItem.versionName;
        String lowerCase = bookSearchItem.abbreviation.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Argument order is book id, book name, chapter, verse, version and abbreviation. The
        // trailing zeros and false flags are the same for every book result.
        ReaderModel readerModel = new ReaderModel(bookId, bookSearchItem.bookName, chapterId, verseNumber, versionName, lowerCase, 0, 0, 0L, false, false);
        Logger.log("##SYNC##", "search book : Read.OpenReaderFragment");
        MutableSharedFlow events = NavigationDispatcher.eventChannel;
        // Navigation is issued before the finish job is even built, so the reader destination is
        // posted before any finish is requested.
        NavigationDispatcher.navigateTo(new ReadDestination(readerModel));
        int defaultCode = SearchFragment.DEFAULT_CODE;
        SearchFragment searchFragment = this.fragment;
        // The event name marks a book result, and the query ties the click to the text that was
        // searched.
        BaseViewModel.logEvent$default(searchFragment.getSearchViewModel(), "MinusOne_search_book_item_clicked", bookSearchItem.query, null, null, 28);
        D5.g_2.P0(LifecycleOwnerKt.getLifecycleScope(searchFragment), xd.q_2.a_2, null, new FinishActivityJob(searchFragment, null), 2);
        return Unit.INSTANCE;
    }
}
