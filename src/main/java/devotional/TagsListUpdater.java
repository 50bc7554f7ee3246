/*
 * Last step of the tag pipeline: DevotionalListBuilder builds one RecyclerItem per tag and hands
 * the list here, and invokeSuspend passes it to BindingAdapters.setItems.
 */
package devotional;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.binding.ListScreenBinding;
import app.ui.style.BindingAdapters;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes the built tag rows into the tag list (the binding's secondRecyclerView).
 */
public final class TagsListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DevotionalFragment this$0;
    /**
     * Row list from DevotionalListBuilder; create passes the same reference to each new instance.
     */
    public final List $items;

    public TagsListUpdater(DevotionalFragment devotionalFragment, List items, Continuation continuation) {
        super(2, continuation);
        this.this$0 = devotionalFragment;
        this.$items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TagsListUpdater(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TagsListUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DevotionalFragment devotionalFragment = this.this$0;
        ListScreenBinding listScreenBinding = devotionalFragment.binding;
        // If the fragment's binding is null when this runs, the rows are dropped and only Unit is
        // returned; nothing here keeps them for later.
        if (listScreenBinding != null) {
            RecyclerView recyclerView2 = listScreenBinding.secondRecyclerView;
            // Throws if the binding's secondRecyclerView is null; the message names it
            // tagsRecyclerView.
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "tagsRecyclerView");
            // The list is passed unchanged, along with the flags false and true, whose effect lies
            // in setItems.
            BindingAdapters.setItems(recyclerView2, this.$items, false, true);
        }
        return Unit.INSTANCE;
    }
}
