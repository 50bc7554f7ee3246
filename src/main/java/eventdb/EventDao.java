package eventdb;

/**
 * Access to the queued analytics events (table AnalyticsEventEntity). EventDatabase.eventDao()
 * hands out app.analytics.data.AnalyticsDaoImpl, which AnalyticsManager also drives through
 * CoroutinesRoom with the insert and query callables.
 */
public interface EventDao {
    /** The number of events waiting to be sent. */
    int countEvents();
}
