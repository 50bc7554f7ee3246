/*
 * A SparseArray with a containsKey test: a key is present when indexOfKey finds it, even if it
 * maps to null.
 */
package com.android.launcher3.util;

import android.util.SparseArray;

/** A map from int keys to values. */
public class IntSparseArrayMap<E> extends SparseArray<E> {

    public IntSparseArrayMap(int initialCapacity) {
        super(initialCapacity);
    }

    public IntSparseArrayMap() {
        super();
    }

    public boolean containsKey(int key) {
        return indexOfKey(key) >= 0;
    }
}
