/*
 * Supplies a list of rules and picks the first whose OS version equals the device's SDK level.
 */
package app.welvebex;

import android.os.Build;

import com.lorrovia.app.platform.welvebex.model.RuleConfig;

import java.util.Iterator;
import java.util.List;

public interface RuleSource {
    default RuleConfig getMatchingRule() {
        // The comparison is exact equality, so a rule for SDK 33 does not match a device on 34. An
        // empty list or no match returns null.
        int processVersion = Build.VERSION.SDK_INT;
        Iterator it = getRules().iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (processVersion == ((RuleConfig) next).getOsVersion()) {
                obj = next;
                break;
            }
        }
        return (RuleConfig) obj;
    }

    List getRules();
}
