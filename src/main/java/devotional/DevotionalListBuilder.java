/*
 * Builds the rows for the tag list from DevotionalTagsUIModel items and hands them on.
 * DevotionalStateObserver starts it with the tag list, and each tag becomes a RecyclerItem bound
 * to the tag and to the fragment. The rows are wrapped in a TagsListUpdater and passed, with the
 * fragment's lifecycle scope and xd.q_2.a_2, to D5.g_2.P0; TagsListUpdater then sets them on the
 * tags RecyclerView.
 */
package devotional;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import app.ui.model.DevotionalTagsUIModel;
import ui.recycler.diff.RecyclerItem;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.ResultKt;

public final class DevotionalListBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DevotionalFragment this$0;
    public final List<DevotionalTagsUIModel> $items;


    public DevotionalListBuilder(DevotionalFragment devotionalFragment, List<DevotionalTagsUIModel> items, Continuation continuation) {
        super(2, continuation);
        this.this$0 = devotionalFragment;
        this.$items = items;
    }



    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DevotionalListBuilder(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DevotionalListBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = DevotionalFragment.DEFAULT_INDEX;
        DevotionalFragment devotionalFragment = this.this$0;
        devotionalFragment.getClass();
        Iterable<DevotionalTagsUIModel> iterable = this.$items;
        ArrayList arrayList = new ArrayList(Rb.m_2.V1(iterable, 10));
        for (DevotionalTagsUIModel item : iterable) {
            // layout resource of a tag row
            RecyclerItem recyclerItem = new RecyclerItem(2131624260);
            // Binding slot 10 takes the tag and slot 3 the fragment, giving one RecyclerItem per
            // tag in input order; an empty tag list still leads to an update with no rows.
            recyclerItem.putBinding(10, item);
            recyclerItem.putBinding(3, devotionalFragment);
            arrayList.add(recyclerItem);
        }
        // TagsListUpdater receives the result of Rb.q_2.P3 on the rows, not arrayList itself.
        List recyclerItems = Rb.q_2.P3(arrayList);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(devotionalFragment);
        CoroutineDispatcher defaultDispatcher = sd.Q_2.a;
        D5.g_2.P0(lifecycleScope, xd.q_2.a_2, null, new TagsListUpdater(devotionalFragment, recyclerItems, null), 2);
        return Unit.INSTANCE;
    }
}
