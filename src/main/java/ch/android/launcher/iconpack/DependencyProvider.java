package ch.android.launcher.iconpack;

import app.util3.CompatUtils;
import app.flow.IndexDestination;
import app.flow.NavigationDispatcher;
import app.reader2.ReaderFragment;
import app.ui.style.HomeTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Lazily invoked factory whose construction index picks the value invoke() builds; any index above
 * 25 falls to the secondary provider branch. Indices 1 (after the start's remote config fetch) and
 * 18 (the reader's listen icon) are here; the others are in DependencyProviderOtherKinds.java.
 */
public final class DependencyProvider implements Function0 {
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
                    return Unit.INSTANCE;
                case 18: {
                    final int zero = ReaderFragment.ZERO;
                    final MutableSharedFlow eventChannel = NavigationDispatcher.eventChannel;
                    // Navigates by the LISTEN tab's position, so reordering tabs changes the
                    // destination index with it.
                    NavigationDispatcher.navigateTo(new IndexDestination(HomeTab.LISTEN.getPosition()));
                    return Unit.INSTANCE;
                }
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
