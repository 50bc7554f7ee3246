/*
 * One row for the data-bound adapter: a layout id used as its view type, plus an insertion-ordered
 * map from binding variable id to value.
 */
package ui.recycler.diff;

import java.util.LinkedHashMap;

public final class RecyclerItem {
    public final int viewType;
    public final LinkedHashMap bindings;
    public RecyclerItem(int viewType) {
        this.viewType = viewType;
        this.bindings = new LinkedHashMap();
    }
    public final void putBinding(int varId, Object data) {
        Integer integer = varId;
        this.bindings.put(integer, data);
    }
}
