/*
 * Matches a user's attribute list by comparing one named attribute, plus a configured offset, with
 * the current time. matches finds the first attribute whose key equals name, turns its value into
 * a long with c_2.e, adds the first entry of values, and compares the sum with
 * System.currentTimeMillis according to the operator's ordinal. A missing attribute never matches.
 * A null value, a null from c_2.e or an empty values list leaves only ANY matching.
 */
package app.audience.filter;

import java.util.Iterator;
import java.util.List;

import app.audience.UserAttribute;
import app.ui.layout.TimestampProvider;
import checks.ParameterChecks;
import collections.ListAccess;
import com.bumptech.glide.c_2;
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterTimeIntervalAttributeOperator;
import kotlin.NoWhenBranchMatchedException;
import time.Clock;

public final class TimeIntervalAttributeFilter implements AudienceFilter {
    public final String name;
    public final AudienceUserFilterTimeIntervalAttributeOperator operator;
    public final TimestampProvider timestampProvider;
    /**
     * Only the first element is read, and it must be a Long because matches casts it directly.
     */
    public final List values;

    public TimeIntervalAttributeFilter(String name, AudienceUserFilterTimeIntervalAttributeOperator operator, List values, TimestampProvider timestampProvider) {
        ParameterChecks.requireNotNull(name, "name");
        ParameterChecks.requireNotNull(operator, "operator");
        ParameterChecks.requireNotNull(values, "values");
        ParameterChecks.requireNotNull(timestampProvider, "timestampProvider");
        this.name = name;
        this.operator = operator;
        this.values = values;
        this.timestampProvider = timestampProvider;
    }

    @Override // app.audience.filter.AudienceFilter
    public final boolean matches(List attributes) {
        Object next;
        boolean z;
        Iterator it = attributes.iterator();
        while (true) {
            // z starts false, so an ordinal-0 or ordinal-1 comparison that fails falls through to
            // return false.
            z = false;
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (ParameterChecks.isEqual(((UserAttribute) next).key, this.name)) {
                break;
            }
        }
        UserAttribute userAttribute = (UserAttribute) next;
        if (userAttribute == null) {
            return false;
        }
        String str = userAttribute.value;
        if (str != null) {
            Long parseIsoDate = c_2.e(str);
            if (parseIsoDate != null) {
                long longValue = parseIsoDate.longValue();
                Long l = (Long) ListAccess.firstOrNull(this.values);
                if (l != null) {
                    long longValue2 = l.longValue();
                    // Ordinal 0 matches when now is past value plus offset, ordinal 1 when now is
                    // before it, and ordinal 2 always. For example, value 1000, offset 500 and now
                    // 2000 give 2000 > 1500, so ordinal 0 matches and ordinal 1 does not.
                    switch (this.operator.ordinal()) {
                        case 0:
                            ((Clock) this.timestampProvider).getClass();
                            // The preceding cast requires timestampProvider to be a Clock and
                            // throws otherwise, but the time compared is read from
                            // System.currentTimeMillis directly. The bound is plain long addition
                            // of the offset and the attribute value.
                            if (System.currentTimeMillis() > longValue2 + longValue) {
                                z = true;
                                break;
                            }
                            break;
                        case 1:
                            ((Clock) this.timestampProvider).getClass();
                            if (System.currentTimeMillis() < longValue2 + longValue) {
                                z = true;
                                break;
                            }
                            break;
                        case 2:
                            z = true;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return z;
                } else if (this.operator == AudienceUserFilterTimeIntervalAttributeOperator.ANY) {
                    return true;
                } else {
                    return false;
                }
            } else if (this.operator == AudienceUserFilterTimeIntervalAttributeOperator.ANY) {
                return true;
            } else {
                return false;
            }
        } else if (this.operator == AudienceUserFilterTimeIntervalAttributeOperator.ANY) {
            return true;
        } else {
            return false;
        }
    }
}
