package app.welvebex;

import com.lorrovia.app.platform.welvebex.model.NewNativeFeaturesType;

import java.util.Iterator;

public final class NativeFeatureLookup {
    /**
     * Matches each NewNativeFeaturesType entry's value and returns null when nothing matches, so
     * callers must check for null.
     */
    public static NewNativeFeaturesType fromValue(String value) {
        Object obj;
        Ub.f_2.F(value, "value");
        Iterator it = NewNativeFeaturesType.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Ub.f_2.e(((NewNativeFeaturesType) obj).getValue(), value)) {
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
