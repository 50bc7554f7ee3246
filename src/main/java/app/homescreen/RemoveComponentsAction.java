package app.homescreen;

import com.android.launcher3.LauncherModel;
import com.android.launcher3.util.ItemInfoMatcher;

/**
 * Removes items matching matcher from the bound workspace only; this class never writes the
 * database.
 */
public final class RemoveComponentsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements dc.c_2 {
    public final HomeScreenHandler handler;
    public final ItemInfoMatcher matcher;

    public RemoveComponentsAction(HomeScreenHandler homeScreenHandler, ItemInfoMatcher itemInfoMatcher, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.handler = homeScreenHandler;
        this.matcher = itemInfoMatcher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RemoveComponentsAction(this.handler, this.matcher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveComponentsAction) create((sd.E_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeScreenHandler homeScreenHandler = this.handler;
        LauncherModel.Callbacks callback = homeScreenHandler.getMApp().getModel().getCallback();
        if (callback != null) {
            callback.bindWorkspaceComponentsRemoved(this.matcher);
            return kotlin.Unit.INSTANCE;
        }
        // With no callback registered, nothing is removed and null is returned.
        return null;
    }
}
