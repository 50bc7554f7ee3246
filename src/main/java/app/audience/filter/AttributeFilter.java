/*
 * Matches a user's attribute list against one named attribute, compared as a date/time, number or
 * string depending on which constructor built the filter. Each constructor records the kind and an
 * operator of the matching enum type. matches switches on kind, finds the first attribute whose
 * key equals name, converts its value and the configured values, and applies the operator. A
 * missing attribute never matches, even under ANY. A present attribute whose value or required
 * bound cannot be used matches only under ANY.
 */
package app.audience.filter;

import java.util.Iterator;
import java.util.List;

import app.audience.UserAttribute;
import app.launcher.util.AppUtils;
import checks.ParameterChecks;
import collections.ListAccess;
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator;
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator;
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator;
import kotlin.NoWhenBranchMatchedException;
import text.NumberParser;
import text.StringTrimmer;

public final class AttributeFilter implements AudienceFilter {
    // 0 = date/time, 1 = number, 2 = string
    public final int kind;
    public final String name;
    /**
     * Declared as plain Enum so one field serves all three kinds; matches casts it back to the
     * enum type that kind selects, and the constructor overloads keep the two consistent.
     */
    public final Enum operator;
    /**
     * Element types must suit the kind: Strings for date/time and string filters, Doubles for
     * number filters. matches casts entries directly, so a wrong element type throws
     * ClassCastException.
     */
    public final List values;

    public AttributeFilter(String name, AudienceUserFilterDateTimeAttributeOperator operator, List values) {
        // Each overload fixes kind to match its operator parameter type, so the cast in matches
        // lines up with how the filter was built.
        this.kind = 0;
        ParameterChecks.requireNotNull(name, "name");
        ParameterChecks.requireNotNull(operator, "operator");
        ParameterChecks.requireNotNull(values, "values");
        this.name = name;
        this.operator = operator;
        this.values = values;
    }

    public AttributeFilter(String name, AudienceUserFilterNumberAttributeOperator operator, List values) {
        this.kind = 1;
        ParameterChecks.requireNotNull(name, "name");
        ParameterChecks.requireNotNull(operator, "operator");
        ParameterChecks.requireNotNull(values, "values");
        this.name = name;
        this.operator = operator;
        this.values = values;
    }

    public AttributeFilter(String name, AudienceUserFilterStringAttributeOperator operator, List values) {
        this.kind = 2;
        ParameterChecks.requireNotNull(name, "name");
        ParameterChecks.requireNotNull(operator, "operator");
        ParameterChecks.requireNotNull(values, "values");
        this.name = name;
        this.operator = operator;
        this.values = values;
    }

    @Override
    public final boolean matches(List attributes) {
        Object next;
        Object obj;
        Object obj2;
        // Each branch repeats the same lookup: it takes the first attribute whose key equals name,
        // or null when none does.
        switch (this.kind) {
            case 0:
                Iterator it = attributes.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj2 = it.next();
                        if (ParameterChecks.isEqual(((UserAttribute) obj2).key, this.name)) {
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                UserAttribute userAttribute = (UserAttribute) obj2;
                // A missing attribute fails every operator, ANY included.
                if (userAttribute == null) {
                    return false;
                }
                String str = userAttribute.value;
                if (str != null) {
                    // The attribute and the configured bounds all go through
                    // AppUtils.normalizeDate, and ordering below uses String.compareTo on the
                    // results, so order is lexicographic on the normalized text.
                    String normalizeDate = AppUtils.normalizeDate(str);
                    if (normalizeDate != null) {
                        String str3 = (String) ListAccess.getOrNull(0, this.values);
                        if (str3 != null) {
                            String normalizeDate2 = AppUtils.normalizeDate(str3);
                            if (normalizeDate2 != null) {
                                String str2 = (String) ListAccess.getOrNull(1, this.values);
                                // The second bound is optional here; only IS_BETWEEN and
                                // IS_NOT_BETWEEN read it, and both return false when it is missing
                                // or does not normalize.
                                String normalizeDate3 = str2 != null ? AppUtils.normalizeDate(str2) : null;
                                switch ((AudienceUserFilterDateTimeAttributeOperator) this.operator) {
                                    case IS_EARLIER_THAN:
                                        return normalizeDate.compareTo(normalizeDate2) < 0;
                                    case IS_LATER_THAN:
                                        return normalizeDate.compareTo(normalizeDate2) > 0;
                                    case IS_ON_THE_DATE:
                                        // Equality of the normalized strings, so two raw values
                                        // that normalize to the same text match.
                                        return ParameterChecks.isEqual(normalizeDate, normalizeDate2);
                                    case IS_BETWEEN:
                                        // Inclusive at both ends: with normalized bounds "b" and
                                        // "d", the values "b", "c" and "d" match and "a" does not.
                                        return normalizeDate3 != null && normalizeDate.compareTo(normalizeDate2) >= 0 && normalizeDate.compareTo(normalizeDate3) <= 0;
                                    case IS_NOT_BETWEEN:
                                        return normalizeDate3 != null && (normalizeDate.compareTo(normalizeDate2) < 0 || normalizeDate.compareTo(normalizeDate3) > 0);
                                    case ANY:
                                        return true;
                                    // An operator constant with no branch here throws
                                    // NoWhenBranchMatchedException rather than returning a result.
                                    default:
                                        throw new NoWhenBranchMatchedException();
                                }
                            }
                        }
                    }
                }
                // Reached when the value is null, fails to normalize, or the first configured
                // value is missing or fails to normalize; only ANY still matches.
                return ((AudienceUserFilterDateTimeAttributeOperator) this.operator) == AudienceUserFilterDateTimeAttributeOperator.ANY;
            case 1:
                Iterator it2 = attributes.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj = it2.next();
                        if (ParameterChecks.isEqual(((UserAttribute) obj).key, this.name)) {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                UserAttribute userAttribute2 = (UserAttribute) obj;
                if (userAttribute2 == null) {
                    return false;
                }
                String str4 = userAttribute2.value;
                if (str4 != null) {
                    // Attribute text is parsed with NumberParser.parseDoubleOrNull while
                    // configured values are already numbers, so an attribute "15" compares against
                    // 15.0 in values.
                    Double parseDoubleOrNull = NumberParser.parseDoubleOrNull(str4);
                    if (parseDoubleOrNull != null) {
                        double doubleValue = parseDoubleOrNull.doubleValue();
                        // The first value is required by every number operator, including IS_EQUAL
                        // and IS_NOT_EQUAL, even though those two then scan the whole list.
                        Double d = (Double) ListAccess.getOrNull(0, this.values);
                        if (d != null) {
                            double doubleValue2 = d.doubleValue();
                            Double d2 = (Double) ListAccess.getOrNull(1, this.values);
                            switch ((AudienceUserFilterNumberAttributeOperator) this.operator) {
                                case IS_EQUAL:
                                    // Exact double equality against every value: with values [1.0,
                                    // 2.5] the attribute "2.5" matches. The loop casts each entry
                                    // to Number.
                                    for (Object candidate : this.values) {
                                        if (doubleValue == ((Number) candidate).doubleValue()) {
                                            return true;
                                        }
                                    }
                                    return false;
                                case IS_NOT_EQUAL:
                                    for (Object candidate : this.values) {
                                        if (doubleValue == ((Number) candidate).doubleValue()) {
                                            return false;
                                        }
                                    }
                                    return true;
                                case IS_GREATER_THAN:
                                    return doubleValue > doubleValue2;
                                case IS_GREATER_THAN_OR_EQUAL:
                                    return doubleValue >= doubleValue2;
                                case IS_LESS_THAN:
                                    return doubleValue < doubleValue2;
                                case IS_LESS_THAN_OR_EQUAL:
                                    return doubleValue <= doubleValue2;
                                case IS_BETWEEN:
                                    // Inclusive range over the first two values only: with [10.0,
                                    // 20.0], the attribute "20" matches, while "25" does not and
                                    // satisfies IS_NOT_BETWEEN instead.
                                    return d2 != null && doubleValue2 <= doubleValue && doubleValue <= d2;
                                case IS_NOT_BETWEEN:
                                    return d2 != null && (!(doubleValue2 <= doubleValue) || !(doubleValue <= d2));
                                case ANY:
                                    return true;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
                // Reached when the value is null, NumberParser.parseDoubleOrNull rejects it, or
                // there is no first value.
                return ((AudienceUserFilterNumberAttributeOperator) this.operator) == AudienceUserFilterNumberAttributeOperator.ANY;
            default:
                Iterator it3 = attributes.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        next = it3.next();
                        if (ParameterChecks.isEqual(((UserAttribute) next).key, this.name)) {
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                UserAttribute userAttribute3 = (UserAttribute) next;
                if (userAttribute3 == null) {
                    return false;
                }
                String str5 = userAttribute3.value;
                if (str5 != null) {
                    // Unlike the other kinds, string operators need no first value. With an empty
                    // values list, IS_EQUAL and CONTAINS return false while IS_NOT_EQUAL and
                    // DOES_NOT_CONTAIN return true.
                    switch ((AudienceUserFilterStringAttributeOperator) this.operator) {
                        case IS_EQUAL:
                            for (Object candidate : this.values) {
                                if (ParameterChecks.isEqual(str5, (String) candidate)) {
                                    return true;
                                }
                            }
                            return false;
                        case IS_NOT_EQUAL:
                            for (Object candidate : this.values) {
                                if (ParameterChecks.isEqual(str5, (String) candidate)) {
                                    return false;
                                }
                            }
                            return true;
                        case CONTAINS:
                            for (Object candidate : this.values) {
                                if (StringTrimmer.contains(str5, (String) candidate, false)) {
                                    return true;
                                }
                            }
                            return false;
                        case DOES_NOT_CONTAIN:
                            for (Object candidate : this.values) {
                                if (StringTrimmer.contains(str5, (String) candidate, false)) {
                                    return false;
                                }
                            }
                            return true;
                        case ANY:
                            return true;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                // Only a null attribute value reaches here, and then only ANY matches.
                return ((AudienceUserFilterStringAttributeOperator) this.operator) == AudienceUserFilterStringAttributeOperator.ANY;
        }
    }
}
