/*
 * Completes a report's result source once the transport calls back. An exception goes to
 * resultSource.c; otherwise, after an optional flush step, the report goes to resultSource.d.
 */
package app.report;

import T5.k_2;

import X3.h_2;

import e7.B_2;

import app.recents.MessageRunnable;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ReportSendCallback implements h_2 {
    public final ReportSender sender;
    public final boolean awaitFlush;
    public final k_2 resultSource;
    public final e7.a report;

    public ReportSendCallback(ReportSender reportSender, k_2 taskCompletionSource, boolean awaitFlush, e7.a report) {
        this.sender = reportSender;
        this.resultSource = taskCompletionSource;
        this.awaitFlush = awaitFlush;
        this.report = report;
    }

    @Override
    public final void a(Exception exc) {
        ReportSender reportSender = this.sender;
        reportSender.getClass();
        k_2 taskCompletionSource = this.resultSource;
        // A failure returns at once, so the flush step is skipped and d is never called.
        if (exc != null) {
            taskCompletionSource.c(exc);
            return;
        }
        // When awaitFlush is set, a MessageRunnable is started on its own thread with the sender
        // and a one-count latch. The latch is then passed to B_2.b with seconds as the unit, and
        // only after that is the report delivered.
        if (this.awaitFlush) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new MessageRunnable(25, reportSender, countDownLatch)).start();
            B_2.b(countDownLatch, TimeUnit.SECONDS);
        }
        taskCompletionSource.d(this.report);
    }
}
