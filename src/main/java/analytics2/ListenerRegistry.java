/*
 * Process-wide singleton list of AnalyticsSink objects, to which AnalyticsInitializer adds the
 * Firebase tracker and the AnalyticsManager.
 */
package analytics2;

import java.util.ArrayList;

public final class ListenerRegistry {
    public static final ListenerRegistry instance = new ListenerRegistry();
    public ArrayList<AnalyticsSink> listeners;

    public ListenerRegistry() {
        ArrayList arrayList = new ArrayList();

        this.listeners = arrayList;
    }
}
