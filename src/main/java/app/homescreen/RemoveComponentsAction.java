/*
 * Asks the launcher model's callbacks to drop every workspace component the stored matcher
 * accepts. invoke builds a copy on the given continuation and returns invokeSuspend's own result
 * rather than a fixed Unit.
 */
package app.homescreen;

import com.android.launcher3.LauncherModel;
import com.android.launcher3.util.ItemInfoMatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class RemoveComponentsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenHandler handler;
    public final ItemInfoMatcher matcher;

    public RemoveComponentsAction(HomeScreenHandler homeScreenHandler, ItemInfoMatcher itemInfoMatcher, Continuation continuation) {
        super(2, continuation);
        this.handler = homeScreenHandler;
        this.matcher = itemInfoMatcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveComponentsAction(this.handler, this.matcher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveComponentsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeScreenHandler homeScreenHandler = this.handler;
        LauncherModel.Callbacks callback = homeScreenHandler.getMApp().getModel().getCallback();
        if (callback != null) {
            callback.bindWorkspaceComponentsRemoved(this.matcher);
            return Unit.INSTANCE;
        }
        // With no registered callback nothing is removed and the result is null, so invoke also
        // returns null in that case.
        return null;
    }
}
