/*
 * Read-only ListIterator over a ViewGroup's children that starts at a given index and reads
 * children live by position; add, remove and set always throw UnsupportedOperationException.
 * Adding or removing children while iterating shifts which child each index names.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ViewGroupIterator implements ListIterator, KMappedMarker {
    public final ViewGroup group;
    public int index;

    public ViewGroupIterator(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        this.group = viewGroup;
        this.index = i;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.group.getChildCount();
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        // Call hasNext first: past the last child, getChildAt returns null and the null check
        // throws after the index has already moved.
        View childAt = this.group.getChildAt(this.index);
        this.index++;
        Intrinsics.checkNotNull(childAt);
        return childAt;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        // The index is moved back before reading, so starting at 2, previous returns child 1 and
        // leaves nextIndex at 1.
        this.index--;
        View childAt = this.group.getChildAt(this.index);
        Intrinsics.checkNotNull(childAt);
        return childAt;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
