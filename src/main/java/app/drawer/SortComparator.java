/*
 * Comparator whose kind picks one of nine orderings and the role of arg. The orderings are: app
 * titles against a query, a wrapped comparator with a title tie-break, rank lookup in a map,
 * toggle-group buttons, multi-field documents, differences of integer keys, a two-argument
 * function, and selector-made string keys. Both compared objects are cast to the type their kind
 * expects.
 */
package app.drawer;

import B7.m_2;
import B7.r_2;

import Fb.Z_2;
import Fb.d0_2;
import Fb.q0_2;

import com.android.launcher3.AppInfo;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.util3.N0_2;

import qd.n_2;

import y7.o_2;
import y7.p_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortComparator implements Comparator<Object> {

    public final int kind;
    public final Object arg;

    public SortComparator(Object arg, int kind) {

        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // obj2's title fills the first slot of the comparison and obj's the second, the
                // reverse of the argument order.
                String title = ((AppInfo) obj2).title.toString();
                String query = (String) arg;
                return Ub.f_2.T(n_2.v2(title, query, true), n_2.v2(((AppInfo) obj).title.toString(), query, true));
            }
            case 1: {
                // Only a tie from the wrapped comparator falls through to comparing the two titles
                // as strings.
                int compare = ((Comparator) arg).compare(obj, obj2);
                return compare == 0 ? Ub.f_2.T(((AppInfo) obj).title.toString(), ((AppInfo) obj2).title.toString())
                        : compare;
            }
            case 2: {
                K.i_2 first = (K.i_2) obj;
                K.j_2 order = (K.j_2) arg;
                // Each element's position comes from looking up its a key in order.b, not from the
                // element itself.
                Integer firstRank = (Integer) order.b.get(first.a);
                K.i_2 second = (K.i_2) obj2;
                return Ub.f_2.T(firstRank, (Integer) order.b.get(second.a));
            }
            case 3: {
                // Checked buttons first, then pressed ones, then by position in the group
                MaterialButton button = (MaterialButton) obj;
                MaterialButton button1 = (MaterialButton) obj2;
                // Boolean.compareTo ranks false below true, so at each step the button whose value
                // is false sorts first.
                int compareTo = Boolean.valueOf(button.T).compareTo(Boolean.valueOf(button1.T));
                if (compareTo == 0) {
                    compareTo = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(button1.isPressed()));
                    if (compareTo == 0) {
                        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) arg;
                        compareTo = Integer.valueOf(group.indexOfChild(button))
                                .compareTo(Integer.valueOf(group.indexOfChild(button1)));
                    }
                }
                return compareTo;
            }
            case 4: {
                m_2 document1 = (m_2) obj;
                m_2 document2 = (m_2) obj2;
                // arg lists the sort orders, tried in turn. The loop stops at the first non-zero
                // result and returns 0 when all orders tie or the list is empty.
                Iterator iterator = ((List) arg).iterator();
                int result;
                do {
                    boolean hasNext = iterator.hasNext();
                    result = 0;
                    if (!hasNext) {
                        return result;
                    }
                    p_2 orderBy = (p_2) iterator.next();
                    B7.j_2 keyField = B7.j_2.b;
                    B7.j_2 field = orderBy.b;
                    boolean isKeyField = field.equals(keyField);
                    o_2 direction = orderBy.a;
                    int comparisonModifier;
                    int fieldComparison;
                    if (isKeyField) {
                        comparisonModifier = direction.getComparisonModifier();
                        fieldComparison = document1.a.a(document2.a);
                    } else {
                        N0_2 value1 = document1.e.f(field);
                        N0_2 value2 = document2.e.f(field);
                        I2.b_2.v(value1 != null && value2 != null,
                                "Trying to compare documents on fields that don't exist.");
                        comparisonModifier = direction.getComparisonModifier();
                        fieldComparison = r_2.b(value1, value2);
                    }
                    // The modifier sets the direction, e.g. a field result of 1 with a modifier of
                    // -1 gives -1.
                    result = fieldComparison * comparisonModifier;
                } while (result == 0);
                return result;
            }
            case 5: {
                d0_2 first = (d0_2) obj;
                d0_2 second = (d0_2) obj2;
                // Plain subtraction, e.g. c() values of 3 and 7 give -4, so the smaller value
                // sorts first.
                return first.c() - second.c();
            }
            case 6: {
                wa.i_2 accessor = (wa.i_2) arg;
                int value1;
                // accessor.b picks the getter and the cast for both objects: 24 reads Z_2.e(), 25
                // reads d0_2.c(), and anything else reads q0_2.Z().
                switch (accessor.b) {
                    case 24:
                        value1 = ((Z_2) obj).e();
                        break;
                    case 25:
                        value1 = ((d0_2) obj).c();
                        break;
                    default:
                        value1 = ((q0_2) obj).Z();
                        break;
                }
                int value2;
                switch (accessor.b) {
                    case 24:
                        value2 = ((Z_2) obj2).e();
                        break;
                    case 25:
                        value2 = ((d0_2) obj2).c();
                        break;
                    default:
                        value2 = ((q0_2) obj2).Z();
                        break;
                }
                int difference = value1 - value2;
                // Equal values fall back to class names, so values 5 and 5 from different classes
                // still get a non-zero order.
                return difference == 0 ? obj.getClass().getName().compareTo(obj2.getClass().getName()) : difference;
            }
            case 7: {
                Function2 function = (Function2) arg;
                // The function must return a Number; its intValue becomes the result.
                return ((Number) function.invoke(obj, obj2)).intValue();
            }
            default: {
                KotlinType first = (KotlinType) obj;
                Function1 selector = (Function1) arg;
                // Both objects go through the same selector and are turned into strings before the
                // comparison.
                String key = selector.invoke(first).toString();
                KotlinType second = (KotlinType) obj2;
                return Ub.f_2.T(key, selector.invoke(second).toString());
            }
        }
    }

}
