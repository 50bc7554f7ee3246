/*
 * Computes key differences between two bundles lazily, when invoke() is called, so the result
 * reflects the bundles' contents at that moment rather than at construction. Keys present only in
 * right never appear in any mode's result, and list order follows the iteration order of left's
 * keySet.
 */
package app.util4;


import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the keys of {@code left} that {@code right} lacks (modes 0 and 1), or the keys both
 * bundles hold with different values (any other mode).
 */
public final class BundleKeyDiff implements Function0 {
    public final int mode;
    public final Bundle left;
    public final Bundle right;

    public BundleKeyDiff(Bundle left, Bundle right, int mode) {
        this.mode = mode;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke() {
        ArrayList commonKeys;
        ArrayList otherMissingKeys;
        ArrayList missingKeys;
        // Example with left {a=1, b=2, c=3} and right {b=2, c=4, d=5}: modes 0 and 1 give [a], and
        // any other mode gives [c].
        switch (this.mode) {
            case 0:
                Set<String> keySet = this.left.keySet();
                Intrinsics.checkNotNullExpressionValue(keySet, "keySet(...)");
                Iterable<String> iterable = keySet;
                missingKeys = new ArrayList();
                for (Object key : iterable) {
                    // containsKey counts a key mapped to null as present, so such a key is never
                    // reported missing.
                    if (!this.right.containsKey((String) key)) {
                        missingKeys.add(key);
                    }
                }
                return missingKeys;
            case 1:
                Set<String> otherKeySet = this.left.keySet();
                Intrinsics.checkNotNullExpressionValue(otherKeySet, "keySet(...)");
                Iterable<String> otherIterable = otherKeySet;
                otherMissingKeys = new ArrayList();
                for (Object key : otherIterable) {
                    if (!this.right.containsKey((String) key)) {
                        otherMissingKeys.add(key);
                    }
                }
                return otherMissingKeys;
            default:
                Set<String> sharedKeySet = this.left.keySet();
                Intrinsics.checkNotNullExpressionValue(sharedKeySet, "keySet(...)");
                Iterable<String> sharedIterable = sharedKeySet;
                commonKeys = new ArrayList();
                for (Object key : sharedIterable) {
                    // First pass keeps the keys found in both bundles; with the example above that
                    // is [b, c].
                    if (this.right.containsKey((String) key)) {
                        commonKeys.add(key);
                    }
                }
                // Second pass over the shared keys: a key is kept only when Intrinsics.areEqual returns false
                // for its left and right values.
                ArrayList changedKeys = new ArrayList();
                Iterator it = commonKeys.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    String str = (String) next;
                    // areEqual treats two nulls as equal and otherwise uses equals, so array
                    // values with the same contents but different instances count as changed.
                    if (!Intrinsics.areEqual(this.left.get(str), this.right.get(str))) {
                        changedKeys.add(next);
                    }
                }
                return changedKeys;
        }
    }
}
