/*
 * Matches when the listed platforms include "android", inverted when negated is set.
 */
package audience;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PlatformCondition implements AudienceCondition {
    public final List values;
    public final boolean negated;

    public PlatformCondition(List list, boolean negated) {
        Intrinsics.checkNotNullParameter(list, "values");
        values = list;
        this.negated = negated;
    }

    @Override // rb.n_2
    public final boolean a() {
        // Exact, case-sensitive test: ["Android"] does not match, and an empty list gives false
        // before negation.
        boolean contains = values.contains("android");
        if (negated) {
            return contains ^ true;
        }
        return contains;
    }
}
