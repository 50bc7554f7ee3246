// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.utils.DFS.AbstractNodeHandler under
// the name the tree's copy of DFS.ifAny's handler uses: accept is beforeChildren, hasStopped is result.
package iteration;

import kotlin.reflect.jvm.internal.impl.utils.DFS;

public abstract class HourlyWeatherMapper extends DFS.AbstractNodeHandler<Object, Object> {
    public abstract boolean accept(Object node);

    public abstract Object hasStopped();

    @Override
    public final boolean beforeChildren(Object node) {
        return accept(node);
    }

    @Override
    public final Object result() {
        return hasStopped();
    }
}
