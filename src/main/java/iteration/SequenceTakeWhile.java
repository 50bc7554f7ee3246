package iteration;

import app.callbacks3.b_2;

/**
 * Accepts items until the predicate first matches. That item and everything after it are rejected.
 */
public final class SequenceTakeWhile extends HourlyWeatherMapper {
    public final boolean[] seen;
    public final b_2 predicate;

    public SequenceTakeWhile(b_2 predicate, boolean[] predicateFailed) {
        this.predicate= predicate;
        // The one-element flag array is shared with the caller, who can see when matching stopped.
        seen = predicateFailed;
    }

    @Override
    public final boolean accept(Object t) {
        boolean itemMatchesIndex = (Boolean)predicate.invoke(t);
        if(itemMatchesIndex) {
            seen[0] = true;
        }
        return !seen[0];
    }

    @Override
    public final Object hasStopped() {
        return seen[0];
    }
}
