/*
 * Runnable whose classId selects its job. For 0 it only calls getClass on the target, which throws
 * if the target is null. Any other value builds a deadline-exceeded message for a CallController
 * and passes a status built from that message to the call's stream.
 */
package app.rpc;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TaskRunner implements Runnable {
    public final int classId;
    public final Object target;
    public final long nanos;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                ((ResultsHolder) this.target).getClass();
                return;
            default:
                SmartspaceDataController smartspaceDataController = new SmartspaceDataController();
                CallController call = (CallController) this.target;
                call.stream.g(smartspaceDataController);
                long j = this.nanos;
                long abs = Math.abs(j);
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Splits the magnitude into whole seconds and leftover nanoseconds, and the sign
                // is added separately so negatives print correctly.
                long seconds = abs / timeUnit.toNanos(1L);
                long abs2 = Math.abs(j) % timeUnit.toNanos(1L);
                StringBuilder sb = new StringBuilder("deadline exceeded after ");
                // Example: nanos = -1_500_000_000 gives "deadline exceeded after -1.500000000s. ".
                if (j < 0) {
                    sb.append('-');
                }
                sb.append(seconds);
                sb.append(String.format(Locale.US, ".%09d", Long.valueOf(abs2)));
                sb.append("s. ");
                Long l = (Long) call.options.a(Fb.m_2.c);
                // A missing option counts as 0.0; otherwise the nanosecond value is divided by
                // NANOS_PER_SECOND and printed with nine decimals.
                sb.append(String.format(Locale.US, "Name resolution delay %.9f seconds. ", Double.valueOf(l == null ? 0.0d : l.longValue() / CallController.NANOS_PER_SECOND)));
                // The controller already passed to stream.g is appended here through its toString.
                sb.append(smartspaceDataController);
                call.stream.k(Fb.y0_2.h.a(sb.toString()));
                return;
        }
    }

    public TaskRunner(Object target, long nanos, int classId) {
        this.classId = classId;
        this.target = target;
        this.nanos = nanos;
    }
}
