/*
 * Reports whether the launcher model has finished loading, reading it through the manager's
 * launcher app on each call, so the answer is never cached.
 */
package app.homescreen;

import com.android.launcher3.LauncherModel;
import kotlin.jvm.functions.Function0;

public final class ModelLoadedSupplier implements Function0 {
    public final int variant;
    public final HomeScreenManager loader;

    public ModelLoadedSupplier(HomeScreenManager homeScreenManager, int i) {
        this.variant = i;
        this.loader = homeScreenManager;
    }

    @Override
    public final Object invoke() {
        HomeScreenManager loader = this.loader;
        // Both branches run the same check, so any variant value returns the same Boolean for the
        // same model state.
        switch (this.variant) {
            case 0:
                LauncherModel model = loader.getLauncherApp().getModel();
                boolean isModelLoaded = model.isModelLoaded();
                return Boolean.valueOf(isModelLoaded);
            default:
                LauncherModel model2 = loader.getLauncherApp().getModel();
                boolean isModelLoaded2 = model2.isModelLoaded();
                return Boolean.valueOf(isModelLoaded2);
        }
    }
}
