/*
 * A shared logger that drops every message while enabled is false, which is its starting value.
 * Info, debug and warn text goes to the static methods of LogSink, while error text goes to
 * android.util.Log.e under a fixed tag. The format variants build each message with String.format
 * in Locale.ENGLISH.
 */
package firebase.perf.logger;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {

    public static volatile PerfLogger instance;
    public final LogSink delegate;
    public boolean enabled = false;

    public PerfLogger() {
        LogSink sink;
        // Lazily creates the shared sink.
        synchronized (LogSink.class) {
            // The check runs under the LogSink class lock, so two constructors running at once
            // cannot each create a sink.
            if (LogSink.instance == null) {
                LogSink.instance = new LogSink(0);
            }
            sink = LogSink.instance;
        }
        this.delegate = sink;
    }

    public static PerfLogger getInstance() {
        // The unlocked check skips the lock once the instance is built, and the second check stops
        // two threads that both saw null from each creating one. volatile lets readers outside the
        // lock see a fully built object.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void info(String message) {
        if (enabled) {
            LogSink.info(message);
        }
    }

    public final void debug(String message) {
        if (enabled) {
            LogSink.debug(message);
        }
    }

    public final void warn(String message) {
        if (enabled) {
            LogSink.warn(message);
        }
    }

    public final void error(String message) {
        if (enabled) {
            Log.e("FirebasePerformance", message);
        }
    }

    /**
     * Formatting runs only when enabled, so a mismatched format throws IllegalFormatException only
     * then; Locale.ENGLISH makes %.2f of 1.5 give 1.50 whatever the device locale.
     */
    public final void infoFormat(String format, Object... args) {
        if (enabled) {
            LogSink.info(String.format(Locale.ENGLISH, format, args));
        }
    }

    public final void debugFormat(String format, Object... args) {
        if (enabled) {
            LogSink.debug(String.format(Locale.ENGLISH, format, args));
        }
    }

    public final void warnFormat(String format, Object... args) {
        if (enabled) {
            LogSink.warn(String.format(Locale.ENGLISH, format, args));
        }
    }

    public final void errorFormat(String format, Object... args) {
        if (enabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
        }
    }
}
