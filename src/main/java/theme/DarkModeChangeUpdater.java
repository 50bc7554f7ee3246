/*
 * Coroutine body that applies a dark-mode value to a ThemeManager. When the stored flag differs,
 * it writes the new value and calls updateTheme. It logs the update call whether or not anything
 * changed. create copies the captured manager and value into a fresh instance for each
 * continuation, and invoke runs that copy's invokeSuspend at once with Unit.
 */
package theme;

import app.callbacks3.BinaryAction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin2.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import logging.Logger2;

public final class DarkModeChangeUpdater extends SuspendLambda implements BinaryAction {
    public final ThemeManager themeManager;
    public final boolean darkMode;

    public DarkModeChangeUpdater(ThemeManager themeManager, boolean z, Continuation continuation) {
        super(2, continuation);
        this.themeManager = themeManager;
        this.darkMode = z;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new DarkModeChangeUpdater(this.themeManager, this.darkMode, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DarkModeChangeUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, it is rethrown before any manager state changes.
        Intrinsics.throwOnFailure(obj);
        ThemeManager themeManager = this.themeManager;
        // Comparing first skips a redundant theme update when the mode is already set.
        if (themeManager.darkMode != this.darkMode) {
            Logger2.log("ThemeManagerDarkModeChange", "field has been set");
            themeManager.darkMode = this.darkMode;
            themeManager.updateTheme();
        }
        // This log line runs on every invocation, including when no change was made.
        Logger2.log("ThemeManagerDarkModeChange", "ThemeManagerDarkModeChange updateTheme");
        return Unit.INSTANCE;
    }
}
