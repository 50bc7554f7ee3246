/*
 * Builds the recycler rows for a VerseListFragment's verse results as a coroutine body. invoke
 * makes a fresh copy through create, runs invokeSuspend once and returns its value to the caller.
 * invokeSuspend wraps each SearchVerseUIModel in a RecyclerItem, bound under key 10 to the verse
 * and under key 3 to the fragment. It then passes the row list to Rb.q_2.P3. An empty list gives
 * an empty row list.
 */
package app.reader.search;

import app.ui.model.SearchVerseUIModel;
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

public final class VerseItemsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final List<SearchVerseUIModel> verses;
    public final VerseListFragment owner;

    public VerseItemsBuilder(VerseListFragment verseListFragment, List<SearchVerseUIModel> list, Continuation continuation) {
        super(2, continuation);
        this.verses = list;
        this.owner = verseListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        List<SearchVerseUIModel> list = this.verses;
        return new VerseItemsBuilder(this.owner, list, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerseItemsBuilder) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable iterable = this.verses;
        ArrayList arrayList = new ArrayList(Rb.m_2.V1(iterable, 10));
        int index = 0;
        for (Object next : iterable) {
            int nextIndex = index + 1;
            // The index would turn negative after Integer.MAX_VALUE verses, and throwIndexOverflow
            // then stops the loop.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SearchVerseUIModel searchVerseUIModel = (SearchVerseUIModel) next;
            RecyclerItem recyclerItem = new RecyclerItem(2131624076);
            // The row position is stored on the caller's verse model itself. For example, the
            // first verse gets 0 and the fourth gets 3.
            searchVerseUIModel.index = index;
            recyclerItem.putBinding(10, searchVerseUIModel);
            recyclerItem.putBinding(3, this.owner);
            arrayList.add(recyclerItem);
            index = nextIndex;
        }
        return Rb.q_2.P3(arrayList);
    }
}
