package app.drawer;

import com.android.launcher3.AppInfo;
import com.google.android.gms.internal.measurement.E2_2;
import com.google.android.gms.internal.measurement.t_2;

import app.smartspace.callbacks.u_2;

import java.util.Arrays;
import java.util.Comparator;

import qd.n_2;

/**
 * Kind 0 wraps a comparator with a title tiebreak. Every other kind orders measurement values.
 */
public final class KeyedComparator implements Comparator<Object> {

    public final int kind;
    public final Object first;
    public final Object second;

    public KeyedComparator(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int result = 0;
        switch (kind) {
            case 0: {
                // The title check with the query runs only on a tie from the wrapped comparator.
                int compare = ((Comparator) first).compare(obj, obj2);
                if (compare == 0) {
                    String title = ((AppInfo) obj).title.toString();
                    String query = (String) second;
                    compare = Ub.f_2.T(n_2.b2(title, query, 0, true, 2),
                            n_2.b2(((AppInfo) obj2).title.toString(), query, 0, true, 2));
                }
                return compare;
            }
            default: {
                com.google.android.gms.internal.measurement.n_2 value1 = (com.google.android.gms.internal.measurement.n_2) obj;
                com.google.android.gms.internal.measurement.n_2 value2 = (com.google.android.gms.internal.measurement.n_2) obj2;
                com.google.android.gms.internal.measurement.j_2 function = (com.google.android.gms.internal.measurement.j_2) first;
                u_2 context = (u_2) second;
                // t_2 values sort after all others, and two t_2 values count as equal.
                if (value1 instanceof t_2) {
                    if (!(value2 instanceof t_2)) {
                        result = 1;
                    }
                } else {
                    // Without a function, zzf() results are compared. Otherwise the function is
                    // called with both values in order.
                    result = value2 instanceof t_2 ? -1
                            : function == null ? value1.zzf().compareTo(value2.zzf())
                            : (int) E2_2.a(function.a(context,
                            Arrays.asList(new com.google.android.gms.internal.measurement.n_2[]{value1, value2})).zze()
                            .doubleValue());
                }
                return result;
            }
        }
    }

}
