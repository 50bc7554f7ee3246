/*
 * Accepts items until the predicate first holds; that item and every later item are rejected. The
 * flag lives in a one-element array supplied by the caller, so the caller sees it too, and
 * hasStopped reports it.
 */
package iteration;

import kotlin.jvm.functions.Function1;

public final class SequenceTakeWhile extends HourlyWeatherMapper {
    public final boolean[] seen;
    public final Function1 predicate;

    public SequenceTakeWhile(Function1 predicate, boolean[] predicateFailed) {
        this.predicate= predicate;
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
