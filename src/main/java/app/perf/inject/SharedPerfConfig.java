/*
 * Exposes one shared AndroidLogger, fetched once at class initialization.
 */
package app.perf.inject;

import com.google.firebase.perf.logging.AndroidLogger;

public final class SharedPerfConfig implements S7.a {
    public static final AndroidLogger sharedConfig = AndroidLogger.getInstance();
}
