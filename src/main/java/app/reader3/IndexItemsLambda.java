/*
 * Turns a list of stored highlight entities into verse models, gives each its position in the list
 * as index, and stores them in the view model's highlightsByKey map, keyed by verse key. create
 * copies the incoming list into items, and invoke runs the body once without suspending.
 */
package app.reader3;

import app.data.db.HighlightsEntity;

import app.ui.model.VerseUIModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class IndexItemsLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReaderViewModel viewModel;

    public Object items;

    public IndexItemsLambda(ReaderViewModel readerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = readerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IndexItemsLambda indexItemsLambda = new IndexItemsLambda(this.viewModel, continuation);
        // The body reads the list back from this field, so create must run before invokeSuspend.
        indexItemsLambda.items = obj;
        return indexItemsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IndexItemsLambda create = (IndexItemsLambda) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons this_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable entities = (Iterable) (List) this.items;
        ArrayList arrayList = new ArrayList(Rb.m_2.V1(entities, 10));
        for (HighlightsEntity entity : (Iterable<HighlightsEntity>) entities) {
            arrayList.add(entity.toHighlightRecord());
        }
        // Number the verses in list order.
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object obj2 = it.next();
            int i2 = i + 1;
            // i goes negative only after an int overflow past Integer.MAX_VALUE items, and the
            // index overflow error is thrown at that point.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((VerseUIModel) obj2).index = i;
            i = i2;
        }
        // Any capacity below 16 is raised to 16, so an empty or short list still gets a map of the
        // default size.
        int iD1 = MapsKt.mapCapacity(Rb.m_2.V1(arrayList, 10));
        if (iD1 < 16) {
            iD1 = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iD1);
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // A repeated verse key keeps the later record as its value but keeps the position
            // where that key was first inserted.
            linkedHashMap.put(((VerseUIModel) next).getVerseKey(), next);
        }
        // The whole map is replaced, so a highlight that is absent from this list is gone from the
        // lookup.
        this.viewModel.highlightsByKey = linkedHashMap;
        return Unit.INSTANCE;
    }
}
