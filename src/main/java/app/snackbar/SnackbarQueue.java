/*
 * Shared queue that lets one snackbar show at a time, with room for a single waiting record.
 * currentRecord and nextRecord are read and changed under lock. Timeouts are delayed messages on a
 * main-looper handler, keyed by the record itself, so removeCallbacksAndMessages(record) cancels
 * only that record's timeout. Show and dismiss requests go out as messages to
 * BaseSnackbar.HANDLER.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import gif.decode.HandlerCallback;

public final class SnackbarQueue {
    public static SnackbarQueue instance;

    public static SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    public final Object lock = new Object();
    public final Handler handler;
    public UpdateScheduler currentRecord;
    public UpdateScheduler nextRecord;

    public SnackbarQueue() {
        handler = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 1));
    }

    /**
     * Returns false without sending anything when recordRef yields null. Otherwise it cancels the
     * record's timeout and posts a dismiss message carrying the event code as arg1.
     */
    public final boolean dispatchDismiss(UpdateScheduler snackbarRecord, int event) {
        SnackbarRecord record = snackbarRecord.recordRef.get();
        if (record != null) {
            handler.removeCallbacksAndMessages(snackbarRecord);
            Handler handler1 = BaseSnackbar.HANDLER;
            handler1.sendMessage(handler1.obtainMessage(1, event, 0, record.callback));
            return true;
        }
        return false;
    }

    public final boolean isCurrent(SnackbarRecord record) {
        UpdateScheduler snackbarRecord = currentRecord;
        return snackbarRecord != null && record != null && snackbarRecord.recordRef.get() == record;
    }

    public final void pauseTimeout(SnackbarRecord record) {
        synchronized (lock) {
            if (isCurrent(record)) {
                UpdateScheduler current = currentRecord;
                // The paused flag makes repeated pause calls harmless, and resume reschedules only
                // a timeout that was actually paused.
                if (!current.paused) {
                    current.paused = true;
                    handler.removeCallbacksAndMessages(current);
                }
            }
        }
    }

    public final void resumeTimeout(SnackbarRecord record) {
        synchronized (lock) {
            if (isCurrent(record)) {
                UpdateScheduler current = currentRecord;
                if (current.paused) {
                    current.paused = false;
                    scheduleTimeout(current);
                }
            }
        }
    }

    public final void scheduleTimeout(UpdateScheduler record) {
        int duration = record.timeout;
        if (duration == -2) {
            return;
        }
        // Positive durations are milliseconds; -1 maps to 1500 and any other value, such as 0,
        // maps to 2750. -2 schedules nothing.
        int delayMillis = (duration > 0) ? duration : ((duration == -1) ? 1500 : 2750);
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), delayMillis);
    }

    /**
     * Reads and writes both records without locking, so it must run while lock is held, as
     * scheduleDisplay does. If the promoted record's snackbar is gone, currentRecord is left null.
     */
    public final void showNext() {
        UpdateScheduler next = nextRecord;
        if (next != null) {
            currentRecord = next;
            nextRecord = null;
            SnackbarRecord nextSnackbar = next.recordRef.get();
            if (nextSnackbar != null) {
                Handler handler1 = BaseSnackbar.HANDLER;
                handler1.sendMessage(handler1.obtainMessage(0, nextSnackbar.callback));
            } else {
                currentRecord = null;
            }
        }
    }
}
