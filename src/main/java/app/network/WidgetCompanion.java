/*
 * Finds the WidgetType whose string value equals the argument by scanning every constant in
 * declaration order, and returns null when none matches, including for null input.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetCompanion {

    public static WidgetType fromValue(String value) {
        for (WidgetType item : WidgetType.values()) {
            if (Intrinsics.areEqual(item.getValue(), value)) {
                return item;
            }
        }
        return null;
    }
}
