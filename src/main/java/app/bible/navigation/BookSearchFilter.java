/*
 * Filters the book list by a search string on a coroutine. create copies the fragment and the text
 * into a fresh instance, and invoke runs that instance once with Unit. invokeSuspend reads
 * viewModel.allBooks and keeps each BookItem whose lowercased name passes qd.n_2.S1 against the
 * lowercased query. It then writes the kept books to viewModel.filteredBooks. The body never
 * suspends, so invoke simply returns Unit.
 */
package app.bible.navigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.bookselection.BibleBooksViewModel;
import app.ui.model.BookItem;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookSearchFilter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookListFragment fragment;
    public final String searchText;

    public BookSearchFilter(BookListFragment bookListFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = bookListFragment;
        this.searchText = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookSearchFilter(this.fragment, this.searchText, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance carrying its own continuation. The scope argument is
        // only cast here, never read.
        BookSearchFilter bookSearchFilter = (BookSearchFilter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bookSearchFilter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BibleBooksViewModel viewModel = this.fragment.getViewModel();
        String searchText = this.searchText;
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        // A null allBooks gives a null filteredBooks rather than an empty list. An empty allBooks
        // gives an empty list.
        List list = (List) viewModel.allBooks.getValue();
        ArrayList arrayList;
        if (list != null) {
            arrayList = new ArrayList();
            for (Object obj3 : list) {
                String str = ((BookItem) obj3).bookName;
                // A book with a null name is skipped, so it can never match.
                if (str != null) {
                    // Both sides are lowercased with Locale.ROOT, so the device locale has no
                    // effect. For example, 'Genesis' and 'GEN' become 'genesis' and 'gen' before
                    // the check.
                    Locale locale = Locale.ROOT;
                    String lowerCase = str.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String lowerCase2 = searchText.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (qd.n_2.S1(lowerCase, lowerCase2, false)) {
                        arrayList.add(obj3);
                    }
                }
            }
        } else {
            arrayList = null;
        }
        // The kept books stay in the same order as in allBooks.
        viewModel.filteredBooks.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
