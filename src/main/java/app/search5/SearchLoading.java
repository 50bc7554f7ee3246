package app.search5;

/**
 * A search has started; no data, so one shared instance serves every use.
 */
public final class SearchLoading implements AnalyticsEventEntity {
    public static final SearchLoading instance = new SearchLoading();

}
