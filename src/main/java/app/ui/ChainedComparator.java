package app.ui;

import java.util.Comparator;

/**
 * The key function only breaks ties left by the primary comparator. Items equal on the primary key
 * are ordered by the second key.
 */
public final class ChainedComparator implements Comparator {
    public final Comparator primary;
    public final dc.b_2 keyFunction;

    public ChainedComparator(KeyedComparator keyedComparator, dc.b_2 unaryAction) {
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
