/*
 * Iterates a TrackedCollection as though it held exactly one element, its value field, and yields
 * that element once. The owner's mod count is captured at construction and compared on next and
 * remove, so a change between creating the iterator and using it throws
 * ConcurrentModificationException. Calling remove clears the owner.
 */
package iteration;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator implements Iterator {
    public final TrackedCollection owner;
    public boolean consumed;
    public final int expectedModCount;

    public CollectionIterator(TrackedCollection list) {
        this.owner = list;
        this.expectedModCount = TrackedCollection.getInitialModCount(list);
    }

    public final void checkForConcurrentModification() {
        if (TrackedCollection.getCurrentModCount(this.owner) != this.expectedModCount) {
            throw new ConcurrentModificationException("ModCount: " + TrackedCollection.getReportedModCount(this.owner) + "; expected: " + this.expectedModCount);
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.consumed;
    }

    public final Object nextItem() {
        Object obj;
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        // consumed is set before the check, so even a failed check ends the iteration.
        this.consumed = true;
        checkForConcurrentModification();
        obj = this.owner.value;
        return obj;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return nextItem();
    }

    @Override // java.util.Iterator
    public final void remove() {
        checkForConcurrentModification();
        this.owner.clear();
    }
}
