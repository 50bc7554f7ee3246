// Stands in for Moshi's internal Util: a is NO_ANNOTATIONS, the empty set of qualifier annotations.
package Da;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

public final class c_2 {
    public static final Set<Annotation> a = Collections.emptySet();

    private c_2() {}
}
