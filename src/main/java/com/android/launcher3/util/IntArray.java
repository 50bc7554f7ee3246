/*
 * Keeps ints in a backing array of which only the first mSize slots count. add grows the array by
 * doubling, and toArray copies out just the used part.
 */
package com.android.launcher3.util;

import java.util.Arrays;

/** A growable list of ints. */
public class IntArray {
    private int[] mValues;
    private int mSize;

    public IntArray(int initialCapacity) {
        mValues = new int[Math.max(initialCapacity, 0)];
    }

    public IntArray() {
        this(10);
    }

    public static IntArray wrap(int... values) {
        IntArray array = new IntArray(0);
        // The given array becomes the storage without a copy, so set writes into the caller's
        // array until a later add replaces it.
        array.mValues = values;
        array.mSize = values.length;
        return array;
    }

    public void add(int value) {
        if (mSize == mValues.length) {
            // Doubles the capacity, with a floor of 4 slots: 0 grows to 4, and 10 grows to 20.
            mValues = Arrays.copyOf(mValues, Math.max(4, mSize * 2));
        }
        mValues[mSize++] = value;
    }

    public int get(int index) {
        // Only the upper bound is checked here; a negative index fails on the array access itself.
        if (index >= mSize) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        return mValues[index];
    }

    public void set(int index, int value) {
        if (index >= mSize) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        mValues[index] = value;
    }

    public int indexOf(int value) {
        for (int i = 0; i < mSize; i++) {
            if (mValues[i] == value) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(int value) {
        return indexOf(value) >= 0;
    }

    public int size() {
        return mSize;
    }

    public boolean isEmpty() {
        return mSize == 0;
    }

    public int[] toArray() {
        return Arrays.copyOf(mValues, mSize);
    }

    @Override
    public String toString() {
        return Arrays.toString(toArray());
    }
}
