package app.analytics;

/**
 * The survey SDK's logger: the SDK writes its progress and the exceptions it catches through it
 * (SurveyUtils logs to logcat while its logging is enabled).
 */
public interface SurveyLogger {
    void logInfo(String message);

    void logError(Exception exc);
}
