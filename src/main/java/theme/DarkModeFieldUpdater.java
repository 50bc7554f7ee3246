/*
 * Coroutine body that copies a dark-mode value into a ThemeManager and refreshes the theme only
 * when the value actually differs. create builds a fresh instance carrying the same manager and
 * value for each continuation. invoke immediately runs that instance's invokeSuspend with Unit.
 * Unlike the change updater, it logs only when the field is set.
 */
package theme;

import app.callbacks3.BinaryAction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin2.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger2;

public final class DarkModeFieldUpdater extends SuspendLambda implements BinaryAction {
    public final ThemeManager themeManager;
    public final boolean darkMode;

    public DarkModeFieldUpdater(ThemeManager themeManager, boolean z, Continuation continuation) {
        super(2, continuation);
        this.themeManager = themeManager;
        this.darkMode = z;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new DarkModeFieldUpdater(this.themeManager, this.darkMode, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DarkModeFieldUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, it is rethrown before anything is touched.
        Intrinsics.throwOnFailure(obj);
        ThemeManager themeManager = this.themeManager;
        // Equal values leave the field alone and skip updateTheme entirely.
        if (themeManager.darkMode != this.darkMode) {
            Logger2.log("ThemeManagerDarkModeChange", "field has been set");
            themeManager.darkMode = this.darkMode;
            themeManager.updateTheme();
        }
        return Unit.INSTANCE;
    }
}
