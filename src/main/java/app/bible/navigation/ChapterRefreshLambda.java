/*
 * Coroutine body that takes an int and reloads the chapter list of ChapterListFragment when the
 * int is nonzero. create stores the value in I$0 on a fresh instance, and invoke builds that
 * instance and runs invokeSuspend once with Unit. invokeSuspend checks I$0, calls loadChapters
 * when it is nonzero, and completes without suspending.
 */
package app.bible.navigation;

import app.view.inflate.FragmentFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ChapterRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The argument captured by create. Zero means no reload.
     */
    public int I$0;
    public final ChapterListFragment fragment;

    public ChapterRefreshLambda(ChapterListFragment chapterListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = chapterListFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ChapterRefreshLambda chapterRefreshLambda = new ChapterRefreshLambda(this.fragment, continuation);
        // Any Number is accepted and truncated by intValue. For example, 0.5 becomes 0 and skips
        // the reload, while 2.7 becomes 2 and triggers it.
        chapterRefreshLambda.I$0 = ((Number) obj).intValue();
        return chapterRefreshLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        ChapterRefreshLambda chapterRefreshLambda = (ChapterRefreshLambda) create(Integer.valueOf(iIntValue), continuation);
        Unit unit = Unit.INSTANCE;
        chapterRefreshLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        if (this.I$0 != 0) {
            FragmentFactory fragmentFactory = ChapterListFragment.Companion;
            // This is the same reload that ReaderStateObserver performs for its Unit emissions.
            this.fragment.loadChapters();
        }
        return Unit.INSTANCE;
    }
}
