/*
 * Rebinds a list of items: the callbacks first remove every workspace component matched by a
 * matcher built from the list, then bind the same list again. The callback is looked up afresh for
 * each step, and the result is Unit only when the bind step ran.
 */
package app.homescreen;

import com.android.launcher3.LauncherModel;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class BindRemovedAndItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenHandler handler;
    public final ArrayList items;

    public BindRemovedAndItemsAction(HomeScreenHandler homeScreenHandler, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.handler = homeScreenHandler;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BindRemovedAndItemsAction(this.handler, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BindRemovedAndItemsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeScreenHandler homeScreenHandler = this.handler;
        LauncherModel.Callbacks callback = homeScreenHandler.getMApp().getModel().getCallback();
        ArrayList arrayList = this.items;
        // unit stays null unless bindItems runs, so a removal on its own still yields null.
        Unit unit = null;
        if (callback != null) {
            callback.bindWorkspaceComponentsRemoved(HomeScreenHandler.buildItemMatcher(arrayList));
        }
        LauncherModel.Callbacks callback2 = homeScreenHandler.getMApp().getModel().getCallback();
        if (callback2 != null) {
            callback2.bindItems(arrayList, false);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
