/*
 * Turns a list of VerseUIModel objects into recycler items on a coroutine and passes them on. Each
 * verse becomes a reader card item bound to the verse and the fragment, and a footer item is added
 * at the end. The finished list is wrapped in a new ScrollToVerse and handed to D5.g_2.P0 together
 * with the fragment's lifecycle scope. create clones the task with the same fragment and list, and
 * invoke runs create and then invokeSuspend.
 */
package app.reader2;

import kotlin.Unit;

import app.ui.model.VerseUIModel;
import ui.recycler.diff.RecyclerItem;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import app.callbacks3.BinaryAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.ResultKt;

public final class LoadItemsTask
    extends SuspendLambda
    implements BinaryAction {

    public final ReaderFragment owner;
    public final List readers;

    public LoadItemsTask(ReaderFragment owner, List readers, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.readers = readers;
    }

    /**
     * The incoming argument is not kept; only owner and readers carry over to the new instance.
     */
    @Override
    public final Continuation create(Object event, Continuation continuation) {
        return new LoadItemsTask(owner, readers, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadItemsTask) create(
                (CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result, before any item is built.
        ResultKt.throwOnFailure(o);
        int ignored = ReaderFragment.ZERO;
        ReaderFragment readerFragment = owner;
        ArrayList items = new ArrayList();
        for (VerseUIModel verseUIModel : (List<VerseUIModel>) readers) {
            RecyclerItem recyclerItem = new RecyclerItem(com.welrovan.android.teltavo.R.layout.card_article_reader_item);
            // Binding variable ids for the verse model and the fragment
            recyclerItem.putBinding(10, verseUIModel);
            recyclerItem.putBinding(3, readerFragment);
            items.add(recyclerItem);
        }
        // The footer goes last, so the list holds one more item than readers has; three verses
        // give four items.
        RecyclerItem item = new RecyclerItem(com.welrovan.android.teltavo.R.layout.bottom_fotter);
        items.add(item);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(readerFragment);
        CoroutineDispatcher defaultDispatcher = sd.Q_2.a;
        D5.g_2.P0(
                lifecycleScope,
                xd.q_2.a_2,
                null,
                new ScrollToVerse(readerFragment, items, null), 2);
        return Unit.INSTANCE;
    }

}
