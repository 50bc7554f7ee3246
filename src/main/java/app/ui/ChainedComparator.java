/*
 * Compares with the primary comparator first and returns a non-zero result as it is; only on a tie
 * does it compare the Comparable keys that keyFunction gives for each object.
 */
package app.ui;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class ChainedComparator implements Comparator {
    public final Comparator primary;
    public final Function1 keyFunction;

    public ChainedComparator(KeyedComparator keyedComparator, Function1 unaryAction) {
        this.primary = keyedComparator;
        this.keyFunction = unaryAction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int compare = this.primary.compare(obj, obj2);
        if (compare == 0) {
            compare = ((Comparable) this.keyFunction.invoke(obj)).compareTo(this.keyFunction.invoke(obj2));
        }
        return compare;
    }
}
