/*
 * Holds four shared migration objects, each built once in the static initializer from an
 * AnalyticsMigration constructor given a number from 5 to 8.
 */
package app.database.schema;

import app.analytics.data.AnalyticsMigration;

public abstract class BibleDatabaseMigrations {
    public static final AnalyticsMigration MIGRATION_5;
    public static final AnalyticsMigration MIGRATION_6;
    public static final AnalyticsMigration MIGRATION_7;
    public static final AnalyticsMigration MIGRATION_8;

    static {
        MIGRATION_5 = new AnalyticsMigration(5);
        MIGRATION_6 = new AnalyticsMigration(6, 0);
        MIGRATION_7 = new AnalyticsMigration(7, (Object) null);
        MIGRATION_8 = new AnalyticsMigration(8, null);
    }
}
