/*
 * Sends channel trace events to the java.util.logging logger named after ChannelLogger. Each
 * event's severity is mapped to a fine-grained level, and the message is tagged with the log id.
 * The constructor records the first event, "<description> created", at the given timestamp.
 */
package app.rpc;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import io.grpc.ChannelLogger;
import io.grpc.InternalLogId;
import io.grpc.InternalChannelz;
import com.google.common.base.Preconditions;

public final class ChannelTraceLogger {
    public static final Logger logger = Logger.getLogger(ChannelLogger.class.getName());
    public final Object lock = new Object();
    public final InternalLogId tracer;

    public ChannelTraceLogger(InternalLogId tracer, long j, String str) {
        // A null description throws here, before any field is set.
        Preconditions.checkNotNull(str, "description");
        this.tracer = tracer;
        String description = str.concat(" created");
        InternalChannelz.ChannelTrace.Event.Severity severity = InternalChannelz.ChannelTrace.Event.Severity.CT_INFO;
        Preconditions.checkNotNull(description, "description");
        Preconditions.checkNotNull(severity, "severity");
        addTraceEvent(new InternalChannelz.ChannelTrace.Event.Builder().setDescription(description).setSeverity(severity)
                .setTimestampNanos(j).setChannelRef(null).setSubchannelRef(null).build());
    }

    public final void addTraceEvent(InternalChannelz.ChannelTrace.Event event) {
        Level level;
        // Error maps to FINE, warning to FINER and everything else to FINEST, so with the default
        // INFO threshold none of these records are printed.
        switch (event.severity) {
            case CT_ERROR:
                level = Level.FINE;
                break;
            case CT_WARNING:
                level = Level.FINER;
                break;
            default:
                level = Level.FINEST;
                break;
        }
        synchronized (this.lock) {
        }
        logTrace(this.tracer, level, event.description);
    }

    public static void logTrace(InternalLogId tracer, Level level, String str) {
        Logger logger2 = logger;
        // Skips building the record when the level is filtered out, which avoids string
        // concatenation on the hot path.
        if (logger2.isLoggable(level)) {
            // Example: id "ch-1" with "x created" gives the message "[ch-1] x created".
            LogRecord logRecord = new LogRecord(level, "[" + tracer + "] " + str);
            logRecord.setLoggerName(logger2.getName());
            // Sets the source class and method explicitly, so handlers show the logger's name and
            // "log" instead of inferring the caller.
            logRecord.setSourceClassName(logger2.getName());
            logRecord.setSourceMethodName("log");
            logger2.log(logRecord);
        }
    }
}
