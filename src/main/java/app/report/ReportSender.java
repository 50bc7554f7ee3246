/*
 * Sends reports through transport at highest priority and tracks how often its single-thread
 * executor's queue stays full. The queue capacity comes from config.d, and the executor's one
 * worker draws from that queue. sendReport wraps each report in a request with a
 * ReportSendCallback, which asks for the flush step only for reports sent within two seconds of
 * construction.
 */
package app.report;

import T5.k_2;

import X3.d_2;

import a4.v_2;

import android.os.SystemClock;
import android.support.v4.media.m_2;
import android.util.Log;

import app.util2.T0_2;

import l7.b_2;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {

    public final ArrayBlockingQueue queue;

    public final m_2 logger;
    public final long intervalMs;
    public final v_2 transport;
    public final double rateBase;
    public final double rateStep;
    public final long startTimeMs;
    public final int queueCapacity;
    public final ThreadPoolExecutor executor;
    public int currentLevel;
    public long lastUpdateMs;

    public ReportSender(v_2 transport, b_2 config, m_2 logger) {
        this.rateBase = config.d;
        this.rateStep = config.e;
        // config.f is in seconds. intervalMs must be nonzero, because computeFillLevel divides by
        // it.
        this.intervalMs = config.f * 1000L;
        this.transport = transport;
        this.logger = logger;
        this.startTimeMs = SystemClock.elapsedRealtime();
        // The fractional part of config.d is dropped, so 10.7 gives a capacity of 10; a capacity
        // below 1 makes the ArrayBlockingQueue constructor throw.
        this.queueCapacity = (int) rateBase;
        this.queue = new ArrayBlockingQueue<>(queueCapacity);
        this.executor = new ThreadPoolExecutor(
                1,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                queue
        );
        this.currentLevel = 0;
        this.lastUpdateMs = 0;
    }

    // Rises while the queue is full and falls otherwise, one step per elapsed interval
    public final int computeFillLevel() {
        if (lastUpdateMs == 0) lastUpdateMs = System.currentTimeMillis();

        final long elapsed = System.currentTimeMillis() - lastUpdateMs;
        // Example: with intervalMs 60000 and 150000 ms elapsed, steps is 2. A full queue moves a
        // level of 5 to 7; otherwise it moves to 3.
        final int steps = (int) (elapsed / intervalMs);

        int updated = (queue.size() == queueCapacity)
                ? Math.min(100, currentLevel + steps)
                : Math.max(0, currentLevel - steps);

        // lastUpdateMs is reset only when the level changes, so partial intervals keep
        // accumulating between calls.
        if (currentLevel != updated) {
            currentLevel = updated;
            lastUpdateMs = System.currentTimeMillis();
        }

        return updated;
    }

    public final void sendReport(final e7.a report,
                          final k_2 resultSource) {
        String reportId = report.b;
        final String message = "Sending report through Google DataTransport: " + reportId;
        // Level 3 is Log.DEBUG; the message string is built even when it is not logged.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

        // Reports sent less than 2000 ms after construction get a callback that performs the flush
        // step.
        final boolean isEarlySession = SystemClock.elapsedRealtime() - startTimeMs < 2000L;
        final d_2 priority = d_2.HIGHEST;
        final T0_2 payload = report.a;
        final X3.a request = new X3.a(payload, priority, null);
        final ReportSendCallback callback = new ReportSendCallback(this, resultSource, isEarlySession, report);

        this.transport.a(request, callback);
    }
}
