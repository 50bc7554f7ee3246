package app.teltavo.ui;

import app.callbacks3.BinaryAction;
import app.ui.model.ReaderContent;
import com.welrovan.android.teltavo.data.models.VideosResponseModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import ui.recycler.diff.RecyclerItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class VideoItemsMapper extends SuspendLambda implements BinaryAction {
    public final List<VideosResponseModel> $videos;
    public final VideosSectionFragment this$0;

    public VideoItemsMapper(VideosSectionFragment videosSectionFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.$videos = list;
        this.this$0 = videosSectionFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored because the body never uses it. Each call builds a new
        // instance with the given continuation.
        return new VideoItemsMapper(this.this$0, this.$videos, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((VideoItemsMapper) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption. Otherwise the body never suspends and returns the mapped
        // list directly.
        ResultKt.throwOnFailure(obj);
        Iterable $this$mapIndexed$iv = this.$videos;
        Collection destination$iv$iv = new ArrayList(Rb.m_2.V1($this$mapIndexed$iv, 10));
        Iterator it = $this$mapIndexed$iv.iterator();
        // index$iv is the zero-based position of the current video; index$iv$iv, set before the
        // body runs, holds the next one.
        int index$iv = 0;
        while (true) {
            if (!it.hasNext()) {
                // The loop ends here once the iterator is exhausted. An empty $videos passes an
                // empty list to Rb.q_2.P3.
                return Rb.q_2.P3((List) destination$iv$iv);
            }
            Object item$iv$iv = it.next();
            int index$iv$iv = index$iv + 1;
            // A negative index means the int counter wrapped past Integer.MAX_VALUE, and
            // throwIndexOverflow throws. The throw null after it is never reached.
            if (index$iv < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int index = index$iv;
            VideosResponseModel video = (VideosResponseModel) item$iv$iv;
            RecyclerItem container = new RecyclerItem(2131624066);
            ReaderContent content = video.toDomain();
            content.position = index;
            container.putBinding(10, content);
            container.putBinding(3, this.this$0);
            destination$iv$iv.add(container);
            index$iv = index$iv$iv;
        }
    }
}
