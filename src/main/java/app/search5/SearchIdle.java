/*
 * An AnalyticsEventEntity with one shared instance and no state; it compares by identity.
 */
package app.search5;

public final class SearchIdle implements AnalyticsEventEntity {
    public static final SearchIdle instance = new SearchIdle();

}
