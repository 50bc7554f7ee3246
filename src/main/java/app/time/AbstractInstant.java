package app.time;

import org.joda.time.format.v_2;

/**
 * Instant base class whose string form cannot be overridden further.
 */
public abstract class AbstractInstant extends BaseInstant {

    /**
     * Final, so subclasses cannot replace this string form.
     */
    @Override
    public final String toString() {
        return v_2.E.b(this);
    }

}
