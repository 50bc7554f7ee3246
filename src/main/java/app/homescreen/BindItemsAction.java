package app.homescreen;

import com.android.launcher3.LauncherModel;
import com.android.launcher3.util.IntArray;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class BindItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenHandler handler;
    public final IntArray screenIds;
    public final ArrayList items;

    public BindItemsAction(IntArray screenIds, HomeScreenHandler homeScreenHandler, ArrayList list, Continuation continuation) {
        super(2, continuation);
        this.screenIds = screenIds;
        this.handler = homeScreenHandler;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeScreenHandler homeScreenHandler = this.handler;
        ArrayList arrayList = this.items;
        return new BindItemsAction(this.screenIds, homeScreenHandler, arrayList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BindItemsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // An empty screenIds sends the items through bindItems with false. Otherwise bindAppsAdded
        // receives the ids, the items and a new empty list as its third argument.
        if (this.screenIds.isEmpty()) {
            HomeScreenHandler homeScreenHandler = this.handler;
            LauncherModel.Callbacks callback = homeScreenHandler.getMApp().getModel().getCallback();
            if (callback == null) {
                // The result is null when no callback is registered and Unit when a bind call was
                // made.
                return null;
            }
            ArrayList arrayList = this.items;
            callback.bindItems(arrayList, false);
            return Unit.INSTANCE;
        }
        HomeScreenHandler homeScreenHandler2 = this.handler;
        LauncherModel.Callbacks callback2 = homeScreenHandler2.getMApp().getModel().getCallback();
        if (callback2 == null) {
            return null;
        }
        IntArray intArray = this.screenIds;
        ArrayList arrayList2 = this.items;
        callback2.bindAppsAdded(intArray, arrayList2, new ArrayList());
        return Unit.INSTANCE;
    }
}
