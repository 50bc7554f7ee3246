/*
 * Orders two objects by comparing the Comparable keys that keyMapper returns for them; the mapper
 * runs once per object on each comparison.
 */
package app.ui;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class KeyedComparator implements Comparator {
    public final Function1 keyMapper;

    public KeyedComparator(Function1 unaryAction) {
        this.keyMapper = unaryAction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Comparable) this.keyMapper.invoke(obj)).compareTo(this.keyMapper.invoke(obj2));
    }
}
