/*
 * Wraps one of two static QuickstepTestInformationHandler calls on the stored handler as a
 * Callable, chosen by kind: 0 calls d and any other value calls e, returning its result.
 */
package app.recents;

import com.android.quickstep.QuickstepTestInformationHandler;

import java.util.concurrent.Callable;

public final class TestInfoCallable implements Callable {
    public final int kind;
    public final QuickstepTestInformationHandler handler;

    public TestInfoCallable(QuickstepTestInformationHandler handler2, int i) {
        this.kind = i;
        this.handler = handler2;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return QuickstepTestInformationHandler.d(this.handler);
            default:
                return QuickstepTestInformationHandler.e(this.handler);
        }
    }
}
