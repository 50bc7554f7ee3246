/*
 * Checks that a listener added from inside another listener's callback during notifyListeners
 * still receives the value being delivered.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** LatestValueNotifier: a listener added late is handed the current value. */
public class LatestValueNotifierTest {

    @Test
    public void listenerAddedDuringANotificationGetsTheNewValue() {
        LatestValueNotifier notifier = new LatestValueNotifier();
        List<Object> late = new ArrayList<>();
        // Sets a current value before the outer listener exists. That listener reacts only to
        // "new", so a handed-over "old" is ignored.
        notifier.notifyListeners("old");
        notifier.addListener(value -> {
            if ("new".equals(value)) {
                notifier.addListener(late::add);
            }
        });

        notifier.notifyListeners("new");

        // Exactly one entry, so late must receive "new" once and not a second time.
        assertEquals(List.of("new"), late);
    }
}
