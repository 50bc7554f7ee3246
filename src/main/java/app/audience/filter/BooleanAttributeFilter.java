/*
 * Matches a user's attribute list against one named attribute read as a boolean. matches takes the
 * first attribute whose key equals name and maps its value to Boolean.TRUE or Boolean.FALSE,
 * leaving any other text or null as null. It then applies the operator to that result.
 */
package app.audience.filter;

import java.util.Iterator;
import java.util.List;

import app.audience.UserAttribute;
import checks.ParameterChecks;
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterBooleanAttributeOperator;
import kotlin.NoWhenBranchMatchedException;

public final class BooleanAttributeFilter implements AudienceFilter {
    public final String name;
    public final AudienceUserFilterBooleanAttributeOperator operator;

    public BooleanAttributeFilter(String name, AudienceUserFilterBooleanAttributeOperator operator) {
        ParameterChecks.requireNotNull(name, "name");
        ParameterChecks.requireNotNull(operator, "operator");
        this.name = name;
        this.operator = operator;
    }

    @Override // app.audience.filter.AudienceFilter
    public final boolean matches(List attributes) {
        Boolean bool = null;
        Object obj;
        Iterator it = attributes.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next2 = it.next();
            if (ParameterChecks.isEqual(((UserAttribute) next2).key, this.name)) {
                obj = next2;
                break;
            }
        }
        UserAttribute userAttribute = (UserAttribute) obj;
        // A missing attribute fails all operators, ANY included, whereas a present attribute with
        // unrecognized text still matches ANY.
        if (userAttribute == null) {
            return false;
        }
        String str = userAttribute.value;
        if (str != null) {
            // Only values equal to "true" or "false" under ParameterChecks.isEqual become a
            // Boolean. Anything else leaves bool null, which fails both IS_TRUE and IS_FALSE.
            if (ParameterChecks.isEqual(str, "true")) {
                bool = Boolean.TRUE;
            } else {
                bool = ParameterChecks.isEqual(str, "false") ? Boolean.FALSE : null;
            }
        }
        switch (this.operator) {
            case IS_TRUE:
                return ParameterChecks.isEqual(bool, Boolean.TRUE);
            case IS_FALSE:
                return ParameterChecks.isEqual(bool, Boolean.FALSE);
            case ANY:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
