/*
 * Rewrites each item of a list in the database, one updateItemInDatabase call per item in list
 * order, through the handler's model writer. invoke runs it at once on a copy bound to the given
 * continuation and returns Unit.
 */
package app.homescreen;

import com.android.launcher3.ItemInfo;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class UpdateItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenHandler handler;
    public final ArrayList items;

    public UpdateItemsAction(HomeScreenHandler homeScreenHandler, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.handler = homeScreenHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.items;
        return new UpdateItemsAction(this.handler, arrayList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateItemsAction updateItemsAction = (UpdateItemsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateItemsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The iterator is unchecked, so an element that is not an ItemInfo throws
        // ClassCastException and stops the remaining updates; an empty list makes no writes and
        // still returns Unit.
        Iterator<ItemInfo> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            ItemInfo next = iterator.next();
            this.handler.getModelWriter2().updateItemInDatabase(next);
        }
        return Unit.INSTANCE;
    }
}
