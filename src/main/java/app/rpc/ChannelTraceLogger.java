package app.rpc;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Logs channel trace events through java.util.logging, each prefixed with the tracer in brackets.
 */
public final class ChannelTraceLogger {
    public static final Logger logger = Logger.getLogger(Fb.g_2.class.getName());
    public final Object lock = new Object();
    public final Fb.O_2 tracer;

    public ChannelTraceLogger(Fb.O_2 tracer, long j, String str) {
        Ub.f_2.z(str, "description");
        this.tracer = tracer;
        // Creating the logger logs "<description> created" at info severity.
        String description = str.concat(" created");
        Fb.J_2 severity = Fb.J_2.CT_INFO;
        Ub.f_2.z(description, "description");
        Ub.f_2.z(severity, "severity");
        addTraceEvent(new Fb.K_2(description, severity, j, null, null));
    }

    public final void addTraceEvent(Fb.K_2 event) {
        Level level;
        // Errors map to FINE, warnings to FINER and everything else to FINEST. None of these
        // appear at the default INFO level.
        switch (event.b) {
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
        logTrace(this.tracer, level, event.a);
    }

    public static void logTrace(Fb.O_2 tracer, Level level, String str) {
        Logger logger2 = logger;
        // The record is built only when the level is enabled. The source class is set to the
        // logger name and the method to "log", so handlers do not infer the caller.
        if (logger2.isLoggable(level)) {
            LogRecord logRecord = new LogRecord(level, "[" + tracer + "] " + str);
            logRecord.setLoggerName(logger2.getName());
            logRecord.setSourceClassName(logger2.getName());
            logRecord.setSourceMethodName("log");
            logger2.log(logRecord);
        }
    }
}
