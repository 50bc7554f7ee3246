/*
 * Coroutine body that writes a batch of launcher items to the database through the handler's model
 * writer. invoke builds a fresh copy bound to the given continuation, runs invokeSuspend at once
 * and returns Unit. A folder is written first, and the int returned for it becomes the container
 * of each of its contents, so every child points at the folder's saved id.
 */
package app.homescreen;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.ItemInfo;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class AddItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenHandler handler;
    public final ArrayList items;

    public AddItemsAction(HomeScreenHandler homeScreenHandler, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.handler = homeScreenHandler;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddItemsAction(this.handler, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept, since create carries only the handler and the
        // item list over. The result of invokeSuspend is dropped and Unit is returned.
        AddItemsAction addItemsAction = (AddItemsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        addItemsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeScreenHandler homeScreenHandler = this.handler;
        ArrayList list = this.items;
        Iterator<ItemInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            ItemInfo itemInfo = iterator.next();
            // A folder has to be inserted before its children, because ItemAddConsumer uses the
            // returned id as their container; any other item is written with the container, screen
            // and cell it already carries.
            if (itemInfo instanceof FolderInfo) {
                ItemInfo itemInfo2 = itemInfo;
                ItemInfo itemInfo3 = itemInfo;
                int addItemToDatabase = homeScreenHandler.getModelWriter2().addItemToDatabase(itemInfo2, itemInfo3.container, itemInfo3.screenId, itemInfo3.cellX, itemInfo3.cellY);
                ((FolderInfo) itemInfo).contents.forEach(new ItemAddConsumer(addItemToDatabase, homeScreenHandler, itemInfo));
            } else {
                ItemInfo itemInfo4 = itemInfo;
                homeScreenHandler.getModelWriter2().addItemToDatabase(itemInfo4, itemInfo4.container, itemInfo4.screenId, itemInfo4.cellX, itemInfo4.cellY);
            }
        }
        return Unit.INSTANCE;
    }
}
