/*
 * Deletes every database item that the stored matcher accepts, through the handler's model writer.
 * invoke creates a copy tied to the given continuation, runs it at once and returns Unit.
 */
package app.homescreen;

import com.android.launcher3.util.ItemInfoMatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class DeleteItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenHandler handler;
    public final ItemInfoMatcher matcher;

    public DeleteItemsAction(HomeScreenHandler homeScreenHandler, ItemInfoMatcher itemInfoMatcher, Continuation continuation) {
        super(2, continuation);
        this.handler = homeScreenHandler;
        this.matcher = itemInfoMatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteItemsAction(this.handler, this.matcher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create keeps only the handler and matcher; the scope is cast to CoroutineScope and then
        // ignored, so a non-scope argument throws ClassCastException.
        DeleteItemsAction deleteItemsAction = (DeleteItemsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteItemsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.handler.getModelWriter2().deleteItemsFromDatabase(this.matcher);
        return Unit.INSTANCE;
    }
}
