/*
 * A stateless UpdateScheduler with one shared instance; with no equals override, it compares by
 * identity.
 */
package app.search5;

public final class ClearQuery implements UpdateScheduler {
    public static final ClearQuery instance = new ClearQuery();

}
