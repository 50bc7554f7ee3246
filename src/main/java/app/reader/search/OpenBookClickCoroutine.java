/*
 * Opens the reader at the book, chapter and verse of a tapped book search result, then closes the
 * search screen. invokeSuspend builds a ReaderModel from the BookSearchItem and sends a
 * ReadDestination through NavigationDispatcher. Next it logs the click on the fragment's view
 * model with the item's query. Only then does it hand FinishActivityCoroutine, with the fragment's
 * lifecycle scope, to D5.g_2.P0. create and invoke give each click a fresh instance that runs once
 * and returns Unit.
 */
package app.reader.search;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseViewModel;
import app.books.ResultViewModel;
import app.flow.NavigationDispatcher;
import app.flow.ReadDestination;
import logging.Logger2;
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

public final class OpenBookClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BookSearchItem item;

    public final BookListFragment fragment;

    public OpenBookClickCoroutine(BookSearchItem bookSearchItem, BookListFragment bookListFragment, Continuation continuation) {
        super(2, continuation);
        this.item = bookSearchItem;
        this.fragment = bookListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenBookClickCoroutine(this.item, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        OpenBookClickCoroutine coroutine = (OpenBookClickCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BookSearchItem bookSearchItem = this.item;
        int bookId = bookSearchItem.bookIndex;
        int verseNumber = bookSearchItem.verse;
        int chapterId = bookSearchItem.chapter;
        String versionName = bookSearchItem.versionName;
        String abbreviation = bookSearchItem.abbreviation.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(abbreviation, "toLowerCase(...)");
        // Mind the argument order: chapter comes before verse, while the fields above are read
        // verse first. The trailing zero and false arguments are the same fixed values for every
        // click.
        ReaderModel readerModel = new ReaderModel(bookId, bookSearchItem.bookName, chapterId, verseNumber, versionName, abbreviation,
                0, 0, 0L, false, false);
        Logger2.logDebug("##SYNC##", "search suggestion : Read.OpenReaderFragment");

        MutableSharedFlow events = NavigationDispatcher.eventChannel;
        // Navigation is requested before the click is logged and before the activity is finished.
        // The reader destination has therefore already been sent when the screen closes.
        NavigationDispatcher.navigateTo(new ReadDestination(readerModel));
        int code = BookListFragment.DEFAULT_CODE;
        BookListFragment fragment = this.fragment;
        BaseViewModel.logEvent$default(fragment.getViewModel(), "MinusOne_search_book_item_clicked", bookSearchItem.query, null, null, 28);

        // closes the host activity once the reader has been opened
        D5.g_2.P0(LifecycleOwnerKt.getLifecycleScope(fragment), xd.q_2.a_2, null, new FinishActivityCoroutine(fragment, null), 2);
        return Unit.INSTANCE;
    }
}
