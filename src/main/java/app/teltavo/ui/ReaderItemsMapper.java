/*
 * Coroutine body that converts stored continue-reading entities into recycler items for
 * ContinueReadingFragment. It never suspends, so create only copies the fragment and list into a
 * new instance. invokeSuspend runs the whole mapping in one step, and invoke returns its value,
 * the list passed through Rb.q_2.P3, straight to the caller.
 */
package app.teltavo.ui;

import com.welrovan.android.teltavo.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.reading.ContinueReadingEntity;

import ui.recycler.diff.RecyclerItem;

import app.ui.model.CrItemModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Maps continue-reading entities to card_continue_reading_items recycler items, one per entity in list
 * order. Each item is bound with slot 10 for the model and slot 3 for the fragment.
 */
public final class ReaderItemsMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Elements must be ContinueReadingEntity. The loop casts each one, so any other element type
     * fails with ClassCastException.
     */
    public final List articles;
    public final ContinueReadingFragment owner;

    public ReaderItemsMapper(ContinueReadingFragment continueReadingFragment, List list, Continuation continuation) {
        super(2, continuation);
        articles = list;
        owner = continueReadingFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List articles = this.articles;
        return new ReaderItemsMapper(owner, articles, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReaderItemsMapper) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Kotlin Result.
        ResultKt.throwOnFailure(obj);
        Iterable<ContinueReadingEntity> iterable = articles;
        ArrayList arrayList = new ArrayList(Rb.m_2.V1(iterable, 10));
        // Counted only so that overflow past Integer.MAX_VALUE throws; the index is not stored on
        // the model.
        int i = 0;
        for (ContinueReadingEntity continueReadingEntity : iterable) {
            int next = i + 1;
            if (i >= 0) {
                RecyclerItem recyclerItem = new RecyclerItem(R.layout.card_continue_reading_items);
                // Copies book id, book name, chapter, verse, version title, abbreviation and total
                // verses in constructor order. The final flag is false for every item.
                recyclerItem.putBinding(10, new CrItemModel(continueReadingEntity.bookId, continueReadingEntity.bookName, continueReadingEntity.chapterNumber, continueReadingEntity.verseNumber, continueReadingEntity.versionTitle, continueReadingEntity.abberivation, continueReadingEntity.totalVerses, false));
                recyclerItem.putBinding(3, owner);
                arrayList.add(recyclerItem);
                i = next;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return Rb.q_2.P3(arrayList);
    }
}
