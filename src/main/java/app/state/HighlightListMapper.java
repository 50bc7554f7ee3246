/*
 * Turns a list of stored highlight rows into UI records and hands them to a
 * HighlightListViewModel. invoke builds a fresh instance through create, which stores the list in
 * highlights, then runs invokeSuspend straight away; that step maps every HighlightsEntity through
 * toHighlightRecord, publishes the unsorted result to sortedHighlights and sorts it with the
 * current order via applySort.
 */
package app.state;

import app.callbacks3.BinaryAction;
import app.data.db.HighlightsEntity;
import app.sort.SortOrder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin2.RuntimeChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HighlightListMapper extends SuspendLambda implements BinaryAction {
    /**
     * Set only by create; invokeSuspend reads it as a List of HighlightsEntity.
     */
    public Object highlights;
    public final HighlightListViewModel viewModel;

    public HighlightListMapper(HighlightListViewModel highlightListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = highlightListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HighlightListMapper highlightListMapper = new HighlightListMapper(this.viewModel, continuation);
        highlightListMapper.highlights = obj;
        return highlightListMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HighlightListMapper highlightListMapper = (HighlightListMapper) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body synchronously and returns Unit whatever invokeSuspend returns.
        highlightListMapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SortOrder fontSettings;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeChecks.throwOnFailure(obj);
        List list = (List) this.highlights;
        List list2 = list;
        // Presized from the input so the mapped list matches it one for one and in the same order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(((HighlightsEntity) it.next()).toHighlightRecord());
        }
        HighlightListViewModel highlightListViewModel = this.viewModel;
        // sortedHighlights receives the list in input order at once (this runs on the main
        // thread), so a sort order that arrives before the sorted list re-sorts it. Sorting posts
        // its result to highlights instead.
        highlightListViewModel.sortedHighlights.setValue(arrayList);
        SortOrder fontSettings2 = (SortOrder) highlightListViewModel.sortOrder.getValue();
        // sortOrder starts at ASC, but a null value still falls back to ASC here so applySort
        // never receives null.
        if (fontSettings2 == null) {
            fontSettings = SortOrder.ASC;
        } else {
            fontSettings = fontSettings2;
        }
        HighlightListViewModel.applySort(highlightListViewModel, fontSettings, arrayList);
        return Unit.INSTANCE;
    }
}
