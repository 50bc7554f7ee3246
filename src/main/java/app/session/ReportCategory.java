/*
 * Lists the report categories; each constant's ordinal follows this order.
 */
package app.session;

public enum ReportCategory {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI,
}
