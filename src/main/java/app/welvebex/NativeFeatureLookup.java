/*
 * Returns the NewNativeFeaturesType whose value equals the given string, scanning getEntries() in
 * order. Unlike GridSizeLookup there is no default, so an unknown string yields null.
 */
package app.welvebex;

import com.lorrovia.app.platform.welvebex.model.NewNativeFeaturesType;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class NativeFeatureLookup {
    public static NewNativeFeaturesType fromValue(String value) {
        Object obj;
        // A null argument throws here instead of producing a null result.
        Intrinsics.checkNotNullParameter(value, "value");
        Iterator it = NewNativeFeaturesType.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((NewNativeFeaturesType) obj).getValue(), value)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (NewNativeFeaturesType) obj;
    }
}
