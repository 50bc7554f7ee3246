/*
 * Holds the state of a client that reports to a BookItemView listener: its own coroutine scope, an
 * ErrorHandler bound to this instance, a running flag, a retry limit of 10 and a log tag.
 */
package analytics2;

import java.util.concurrent.atomic.AtomicBoolean;

import app.imageloader.ErrorHandler;
import sd.H_2;
import sd.Q_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsV2Client {
    public final AtomicBoolean isRunning;
    public final CoroutineScope scope;
    public final ErrorHandler handler;
    public final BookItemView listener;
    public final int maxRetries = 10;
    public final String logTag;

    public AnalyticsV2Client(BookItemView listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.scope = H_2.b(H_2.f().plus(Q_2.a));
        this.handler = new ErrorHandler(this);
        // The flag starts as false, and AtomicBoolean lets concurrent callers change it without
        // extra locking.
        this.isRunning = new AtomicBoolean(false);
        this.logTag = "Analytics  V2: ";
    }
}
