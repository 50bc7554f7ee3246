package app.checks;

import dordador.sdk.HotwordApiClient;
import kotlin.LazyKt;

/**
 * The shrinker's merged lazy values of the program, each made on first use by its kind: kind 24 is
 * the popular-word SDK's hot-word client (ch.android.launcher.iconpack.DependencyProvider kind 24).
 */
public final class Checks {
    private Checks() {}

    @SuppressWarnings("unchecked")
    public static <T> T createLazy(int kind) {
        return (T) LazyKt.lazy(() -> create(kind));
    }

    private static Object create(int kind) {
        switch (kind) {
            case 24:
                return new HotwordApiClient();
            default:
                throw new IllegalArgumentException("No lazy value of kind " + kind);
        }
    }
}
