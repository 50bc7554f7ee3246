/*
 * Returns the Experience whose value equals the given string exactly. It takes the first match in
 * declaration order, or null when nothing matches, and a null argument fails the non-null check.
 */
package app.welvebex;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class ExperienceLookup {
    public static Experience fromValue(String value) {
        Object obj;
        Intrinsics.checkNotNullParameter(value, "value");
        Iterator it = Experience.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((Experience) obj).getValue(), value)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (Experience) obj;
    }
}
