/*
 * Keeps a TimeRange in a final field. Loading the class runs createPolicy().build() once, and any
 * throwable from either step propagates unchanged through sneakyThrow.
 */
package timing;

import app.twilight.PolicyBuilder;

public final class TimerFactory {

    static {
        try {
            createPolicy().build();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final TimeRange delegate;

    public TimerFactory(TimeRange delegate) {
        this.delegate = delegate;
    }

    public static PolicyBuilder createPolicy() {
        try {
            return new PolicyBuilder(17, 0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unwrapped. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
