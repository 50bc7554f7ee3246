/*
 * Bundles a TimeInterval, an item list, a TimerFactory and a label in final fields that the
 * constructor sets once. newBuffer returns a fresh BufferBuilder made with 6 on each call.
 */
package timing;

import app.smartspace.callbacks.BufferBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RequestConfig {
    public final TimeInterval config;
    public final List items;
    public final TimerFactory session;

    public final String label;

    public static BufferBuilder newBuffer() {
        return new BufferBuilder(6);
    }

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }

    public RequestConfig(TimeInterval config, List items, TimerFactory session, String label) {
        this.config = config;
        this.items = items;
        this.session = session;
        this.label = label;
    }
}
