package adconfig;

/**
 * Which ad unit an ad listener or paid-event listener reports for: the unit id, the app part that
 * shows it (adSource) and the screen or placement (eventSource).
 */
public final class AppOpenAdConfig {
    public final String adUnitId;
    public final String adSource;
    public final String eventSource;

    public AppOpenAdConfig(String adUnitId, String adSource, String eventSource) {
        this.adUnitId = adUnitId;
        this.adSource = adSource;
        this.eventSource = eventSource;
    }
}
