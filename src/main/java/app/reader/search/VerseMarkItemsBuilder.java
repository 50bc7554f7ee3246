/*
 * Builds the recycler rows for a SearchFragment's verse results as a coroutine body. invoke makes
 * a fresh copy through create, runs invokeSuspend once and returns its value. invokeSuspend wraps
 * each SearchVerseUIModel in a RecyclerItem, bound under key 10 to the verse and under key 3 to
 * the fragment. It then passes the row list to Rb.q_2.P3. An empty list gives an empty row list.
 */
package app.reader.search;

import app.ui.model.SearchVerseUIModel;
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

public final class VerseMarkItemsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<SearchVerseUIModel> verses;

    public final SearchFragment owner;

    public VerseMarkItemsBuilder(SearchFragment searchFragment, List<SearchVerseUIModel> list, Continuation continuation) {
        super(2, continuation);
        this.verses = list;
        this.owner = searchFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        List<SearchVerseUIModel> list = this.verses;
        return new VerseMarkItemsBuilder(this.owner, list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerseMarkItemsBuilder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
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
            // The counter would turn negative after Integer.MAX_VALUE verses, and
            // throwIndexOverflow then stops the loop.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            SearchVerseUIModel model = (SearchVerseUIModel) next;
            int layoutId = 2131624076;
            RecyclerItem recyclerItem = new RecyclerItem(layoutId);
            // The position is written into the caller's own verse model. For example, the second
            // verse gets index 1, matching its row.
            model.index = i;
            recyclerItem.putBinding(10, model);
            recyclerItem.putBinding(3, this.owner);
            arrayList.add(recyclerItem);
            i++;
        }

        return Rb.q_2.P3(arrayList);
    }
}
