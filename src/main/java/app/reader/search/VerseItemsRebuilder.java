/*
 * Builds the recycler rows for book results shown inside a SearchFragment, as a coroutine body.
 * invoke makes a fresh copy through create, runs invokeSuspend once and returns its value.
 * invokeSuspend wraps each BookSearchItem in a RecyclerItem, bound under key 10 to the item and
 * under key 3 to the fragment. It then passes the row list to Rb.q_2.P3. An empty list gives an
 * empty row list.
 */
package app.reader.search;

import app.ui.model.BookSearchItem;
import ui.recycler.diff.RecyclerItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class VerseItemsRebuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<BookSearchItem> verses;

    public final SearchFragment owner;

    public VerseItemsRebuilder(SearchFragment searchFragment, List<BookSearchItem> list, Continuation continuation) {
        super(2, continuation);
        this.verses = list;
        this.owner = searchFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        List<BookSearchItem> list = this.verses;
        return new VerseItemsRebuilder(this.owner, list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerseItemsRebuilder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);
        Iterable iterable = this.verses;
        ArrayList arrayList = new ArrayList(Rb.m_2.V1(iterable, 10));
        int i = 0;
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            // The counter would turn negative after Integer.MAX_VALUE items, and
            // throwIndexOverflow then stops the loop.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            BookSearchItem item = (BookSearchItem) next;
            int layoutId = 2131624074;
            RecyclerItem recyclerItem = new RecyclerItem(layoutId);
            // Unlike the verse builders, no position is written back, so the BookSearchItem models
            // are left unchanged.
            recyclerItem.putBinding(10, item);
            recyclerItem.putBinding(3, this.owner);
            arrayList.add(recyclerItem);
            i++;
        }

        return Rb.q_2.P3(arrayList);

    }
}
