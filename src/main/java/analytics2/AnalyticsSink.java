package analytics2;

public interface AnalyticsSink {
    void clear();

    Object flushEvents(Ub.e continuation);

    /**
     * Every call takes a continuation last and returns a plain Object result.
     */
    Object logEvent(String key, String label, double value, int count, Ub.e continuation);

    Object sendEvent(AnalyticsEvent analyticsEvent, Ub.e continuation);
}
