/*
 * Handles a tap on a verse search result. It builds a ReaderModel from the SearchVerseUIModel,
 * including its verse number, and posts a ReadDestination through NavigationDispatcher. It then
 * records an analytics event with the query and hands a CloseActivityJob to the fragment's
 * lifecycle scope. Every step runs in one pass without suspending.
 */
package app.reader.search;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseViewModel;
import app.flow.NavigationDispatcher;
import app.flow.ReadDestination;
import logging.Logger;
import app.ui.model.SearchVerseUIModel;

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

public final class OpenVerseReaderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchVerseUIModel item;
    public final SearchFragment fragment;

    public OpenVerseReaderJob(SearchVerseUIModel searchVerseUIModel, SearchFragment searchFragment, Continuation continuation) {
        super(2, continuation);
        this.item = searchVerseUIModel;
        this.fragment = searchFragment;
    }

    /**
     * A fresh instance per start keeps the same item and fragment.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenVerseReaderJob(this.item, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenVerseReaderJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any navigation.
        ResultKt.throwOnFailure(obj);
        SearchVerseUIModel searchVerseUIModel = this.item;
        int bookId = searchVerseUIModel.bookId;
        String bookName = searchVerseUIModel.bookName;
        int chapterId = searchVerseUIModel.chapterId;
        String versionName = searchVerseUIModel.versionName;
        String lowerCase = searchVerseUIModel.abbreviation.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Argument order is book id, book name, chapter, verse, version and abbreviation. The
        // trailing zeros and false flags are the same for every verse result.
        ReaderModel readerModel = new ReaderModel(bookId, bookName, chapterId, searchVerseUIModel.verseNumber, versionName, lowerCase, 0, 0, 0L, false, false);
        Logger.log("##SYNC##", "search verse : Read.OpenReaderFragment");
        MutableSharedFlow events = NavigationDispatcher.eventChannel;
        // Navigation is issued before the close job is built, so the reader destination is posted
        // before any finish is requested.
        NavigationDispatcher.navigateTo(new ReadDestination(readerModel));
        int defaultCode = SearchFragment.DEFAULT_CODE;
        SearchFragment searchFragment = this.fragment;
        // This event name differs from the book-result one, so the two kinds of clicks can be told
        // apart, each with its query.
        BaseViewModel.logEvent$default(searchFragment.getSearchViewModel(), "MinusOne_search_bible_item_clicked", searchVerseUIModel.query, null, null, 28);
        D5.g_2.P0(LifecycleOwnerKt.getLifecycleScope(searchFragment), xd.q_2.a_2, null, new CloseActivityJob(searchFragment, null), 2);
        return Unit.INSTANCE;
    }
}
