package app.homescreen;

import com.android.launcher3.LauncherModel;

import java.util.ArrayList;

/**
 * Rebinds changed items through the launcher model's callback.
 */
public final class BindRemovedAndItemsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements dc.c_2 {
    public final HomeScreenHandler handler;
    public final ArrayList items;

    public BindRemovedAndItemsAction(HomeScreenHandler homeScreenHandler, ArrayList list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.handler = homeScreenHandler;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BindRemovedAndItemsAction(this.handler, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BindRemovedAndItemsAction) create((sd.E_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeScreenHandler homeScreenHandler = this.handler;
        LauncherModel.Callbacks callback = homeScreenHandler.getMApp().getModel().getCallback();
        ArrayList arrayList = this.items;
        kotlin.Unit unit = null;
        if (callback != null) {
            // Bound items matching the list are removed first, and then the same list is bound
            // again, so the rebind replaces them.
            callback.bindWorkspaceComponentsRemoved(HomeScreenHandler.buildItemMatcher(arrayList));
        }
        LauncherModel.Callbacks callback2 = homeScreenHandler.getMApp().getModel().getCallback();
        if (callback2 != null) {
            callback2.bindItems(arrayList, false);
            unit = kotlin.Unit.INSTANCE;
        }
        // Null when the second callback lookup finds none, even if the removal was already bound.
        return unit;
    }
}
