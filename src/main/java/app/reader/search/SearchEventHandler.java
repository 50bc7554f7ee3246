/*
 * Reacts to each HomeUiEvent for a SearchActivity by stacking a result screen over its container.
 * create stores the incoming event in a fresh handler, and invoke runs it once and returns Unit. A
 * SyncEvent adds a VerseListFragment, a ShareDialogEvent adds a BookListFragment, and any other
 * event leaves the screen untouched. Both branches keep the same order: set animations, add the
 * fragment, push it on the back stack, then commit.
 */
package app.reader.search;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.flow.HomeUiEvent;
import app.flow.ShareDialogEvent;
import app.flow.SyncEvent;
import app.ui.binding.FrameBaseBinding2;
import com.welrovan.android.teltavo.presentation.search.SearchActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object event;
    public final SearchActivity activity;

    public SearchEventHandler(SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = searchActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SearchEventHandler handler = new SearchEventHandler(this.activity, continuation);
        handler.event = value;
        return handler;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        // The event must be a HomeUiEvent. Any other type makes this cast throw ClassCastException
        // before a handler is created.
        SearchEventHandler handler = (SearchEventHandler) create((HomeUiEvent) event, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeUiEvent homeUiEvent = (HomeUiEvent) this.event;
        boolean isSyncEvent = homeUiEvent instanceof SyncEvent;
        SearchActivity searchActivity = this.activity;
        if (isSyncEvent) {
            int value = SearchActivity.initialValue;
            FragmentManager supportFragmentManager = searchActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
            // setCustomAnimations must come before add, because it only applies to operations
            // added after it. The same pair of animations serves both the forward transition and
            // the back (pop) transition.
            beginTransaction.setCustomAnimations(2130772034, 2130772038, 2130772034, 2130772038);
            // add keeps whatever already sits in the container underneath the new fragment. The
            // fragment's simple class name is used as its tag, so it can be found by that name.
            beginTransaction.add(((FrameBaseBinding2) searchActivity.getBinding()).container.getId(), new VerseListFragment(), VerseListFragment.class.getSimpleName());
            // Putting the transaction on the back stack under the same name lets a back press
            // remove the added list again.
            beginTransaction.addToBackStack(VerseListFragment.class.getSimpleName());
            // commit only schedules the transaction to run later on the main thread. It throws
            // IllegalStateException if the activity has already saved its state.
            beginTransaction.commit();
        } else if (homeUiEvent instanceof ShareDialogEvent) {
            int value2 = SearchActivity.initialValue;
            FragmentManager supportFragmentManager2 = searchActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
            FragmentTransaction beginTransaction2 = supportFragmentManager2.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(beginTransaction2, "beginTransaction()");
            beginTransaction2.setCustomAnimations(2130772034, 2130772038, 2130772034, 2130772038);
            // Same steps as the SyncEvent branch, but with a BookListFragment tagged and stacked
            // under its own simple class name.
            beginTransaction2.add(((FrameBaseBinding2) searchActivity.getBinding()).container.getId(), new BookListFragment(), BookListFragment.class.getSimpleName());
            beginTransaction2.addToBackStack(BookListFragment.class.getSimpleName());
            beginTransaction2.commit();
        }
        return Unit.INSTANCE;
    }
}
