/*
 * Iterator over exactly one value, which may be null: hasNext stays true until next returns the
 * value, later calls to next throw NoSuchElementException, and remove is never supported.
 */
package iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SingleValueIterator implements Iterator, KMappedMarker {
    public final Object value;
    public boolean pending;

    public SingleValueIterator(Object obj) {
        this.value = obj;
        this.pending = true;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.pending;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.pending) {
            throw new NoSuchElementException();
        }
        // pending is cleared before the value is returned, so the value is handed out only once.
        this.pending = false;
        return this.value;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
