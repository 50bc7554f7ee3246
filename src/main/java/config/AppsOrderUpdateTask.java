package config;

import animation.PrefsHolder;
import ch.android.launcher.LawnchairApp;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Coroutine body that stores the drawer's order choice from the search bar's order menu: true for
 * the custom order, false for alphabetical, kept as "custom_apps_order" in the app's preference store.
 */
public final class AppsOrderUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean customOrder;

    public AppsOrderUpdateTask(boolean customOrder, Continuation continuation) {
        super(2, continuation);
        this.customOrder = customOrder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppsOrderUpdateTask(this.customOrder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppsOrderUpdateTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PrefsHolder.getInstance(LawnchairApp.instance).preferences.putBoolean("custom_apps_order", this.customOrder);
        return Unit.INSTANCE;
    }
}
