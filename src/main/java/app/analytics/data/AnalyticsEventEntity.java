package app.analytics.data;

/**
 * One queued analytics event: its row id (0 until Room assigns one) and the pixel URL to send.
 * Stored in table AnalyticsEventEntity as columns `id` and `pixel`.
 */
public final class AnalyticsEventEntity {
    public final long eventId;
    public final String pixelUrl;

    public AnalyticsEventEntity(long eventId, String pixelUrl) {
        this.eventId = eventId;
        this.pixelUrl = pixelUrl;
    }

    @Override
    public String toString() {
        return "AnalyticsEventEntity(eventId=" + eventId + ", pixelUrl=" + pixelUrl + ")";
    }
}
