/*
 * Holds a list of items whose keys set and annotations list are always empty; the given list is
 * stored as passed, without copying.
 */
package app.types2;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import java.util.List;
import java.util.Set;

public final class TypeHolder {
    public final List items;
    public final Set keys;
    public final List annotations;

    public TypeHolder(List list) {
        EmptySet emptySet = EmptySet.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.items = list;
        this.keys = emptySet;
        this.annotations = emptyList;
    }
}
