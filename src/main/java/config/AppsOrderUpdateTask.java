package config;

import animation.PrefsHolder;
import ch.android.launcher.LawnchairApp;

/**
 * Coroutine body that stores the drawer's order choice from the search bar's order menu: true for
 * the custom order, false for alphabetical, kept as "custom_apps_order" in the app's preference store.
 */
public final class AppsOrderUpdateTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements dc.c_2 {
    public final boolean customOrder;

    public AppsOrderUpdateTask(boolean customOrder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.customOrder = customOrder;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new AppsOrderUpdateTask(this.customOrder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppsOrderUpdateTask) create((sd.E_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ub.f_2.H1(obj);
        PrefsHolder.getInstance(LawnchairApp.instance).preferences.putBoolean("custom_apps_order", this.customOrder);
        return kotlin.Unit.INSTANCE;
    }
}
