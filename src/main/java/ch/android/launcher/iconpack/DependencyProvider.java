package ch.android.launcher.iconpack;

import app.util3.CompatUtils;

/**
 * Lazily invoked factory whose construction index picks the value invoke() builds; any index above
 * 25 falls to the secondary provider branch. Index 1 (after the start's remote config fetch) is
 * here; the others are in DependencyProviderOtherKinds.java.
 */
public final class DependencyProvider implements dc.a {
    public final int index;

    public DependencyProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from any branch, such as the method lookup in case 11, leave invoke()
        // unchecked through sneakyThrow, since invoke() declares none.
        try {
            switch (this.index) {
                case 1:
                    CompatUtils.postDefaultEvent();
                    return Qb.v_2.a;
                default:
                    throw new IllegalArgumentException("DependencyProviderOtherKinds makes index " + this.index);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
