/*
 * Holds one mutable LatestValueNotifier reference, which starts as null.
 */
package app.analytics;

public final class ValueHolder {
    public LatestValueNotifier notifier;
}
