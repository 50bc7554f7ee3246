/*
 * Applied to each child of a folder, it sets the child's container to the id the folder received
 * when it was written, then adds the child to the database through the handler's model writer.
 */
package app.homescreen;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.WorkspaceItemInfo;
import com.android.launcher3.model.ModelWriter;

import java.util.function.Consumer;

public final class ItemAddConsumer implements Consumer {
    public final int containerId;
    public final HomeScreenHandler handler;
    public final ItemInfo item;

    public ItemAddConsumer(int i, HomeScreenHandler homeScreenHandler, ItemInfo itemInfo) {
        this.containerId = i;
        this.handler = homeScreenHandler;
        this.item = itemInfo;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Every element must be a WorkspaceItemInfo, otherwise the cast throws ClassCastException
        // and forEach stops at that child.
        WorkspaceItemInfo workspaceItemInfo = (WorkspaceItemInfo) obj;
        workspaceItemInfo.container = this.containerId;
        HomeScreenHandler x = this.handler;
        ModelWriter getModelWriter2 = x.getModelWriter2();
        ItemInfo itemInfo = workspaceItemInfo;
        int itemContainerId = itemInfo.container;
        int i = itemInfo.screenId;
        ItemInfo itemInfo2 = this.item;
        int i2 = itemInfo.cellX;
        // The child keeps its own screen id and its own cell position inside the folder.
        getModelWriter2.addItemToDatabase(itemInfo, itemContainerId, i, i2, itemInfo.cellY);
    }
}
