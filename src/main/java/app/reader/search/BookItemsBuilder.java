/*
 * Builds the recycler rows for a list of book results as a coroutine body. invoke makes a fresh
 * copy through create, runs invokeSuspend once and returns its value to the caller. invokeSuspend
 * walks the BookSearchItem list in order and wraps each item in one RecyclerItem that also carries
 * the owning BookListFragment. It then passes the row list to Rb.q_2.P3. An empty list gives an
 * empty row list.
 */
package app.reader.search;

import app.ui.model.BookSearchItem;
import ui.recycler.diff.RecyclerItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class BookItemsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<BookSearchItem> items;
    public final BookListFragment owner;

    public BookItemsBuilder(BookListFragment owner, List<BookSearchItem> list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        List<BookSearchItem> list = this.items;
        return new BookItemsBuilder(this.owner, list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike the click coroutines, invoke returns what invokeSuspend returns, so the caller
        // receives the built rows and not Unit.
        return ((BookItemsBuilder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Key 10 receives the BookSearchItem and key 3 the fragment. The value is reset to 10 on
        // each pass and never changes.
        int bindingId = 10;
        Iterable iterable = this.items;
        ArrayList arrayList = new ArrayList(Rb.m_2.V1(iterable, 10));
        int index = 0;
        for (Object next : iterable) {
            int nextIndex = index + 1;
            // The index is guarded but not otherwise used. It would turn negative after
            // Integer.MAX_VALUE items, and throwIndexOverflow then stops the loop.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            BookSearchItem bookSearchItem = (BookSearchItem) next;
            int layoutId = 2131624074;
            RecyclerItem recyclerItem = new RecyclerItem(layoutId);
            recyclerItem.putBinding(bindingId, bookSearchItem);
            recyclerItem.putBinding(3, this.owner);
            arrayList.add(recyclerItem);
            index = nextIndex;
            bindingId = 10;
        }
        return Rb.q_2.P3(arrayList);
    }
}
