/*
 * One comparator with two behaviours picked by kind. Kind 0 refines a wrapped comparator using app
 * titles and a query string. Any other kind orders zzao values, either directly or through a
 * supplied zzai function that is called with the zzg context.
 */
package app.drawer;

import com.android.launcher3.AppInfo;
import com.google.android.gms.internal.measurement.E2_2;
import com.google.android.gms.internal.measurement.zzat;

import com.google.android.gms.internal.measurement.zzg;

import java.util.Arrays;
import java.util.Comparator;

import qd.n_2;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzai;
import kotlin.comparisons.ComparisonsKt;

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
                // In this mode first must be a Comparator and second the query String; only ties
                // from the wrapped comparator reach the title step.
                int compare = ((Comparator) first).compare(obj, obj2);
                if (compare == 0) {
                    String title = ((AppInfo) obj).title.toString();
                    String query = (String) second;
                    // The same helper runs on each title with identical extra arguments, and
                    // compareValues orders the two results, so equal helper results still give 0.
                    compare = ComparisonsKt.compareValues(n_2.b2(title, query, 0, true, 2),
                            n_2.b2(((AppInfo) obj2).title.toString(), query, 0, true, 2));
                }
                return compare;
            }
            default: {
                zzao value1 = (zzao) obj;
                zzao value2 = (zzao) obj2;
                zzai function = (zzai) first;
                // When a function is given, the zzd() double of its result goes through E2_2.a,
                // and the int cast of that becomes the answer.
                zzg context = (zzg) second;
                // zzat values sort after all others, and two zzat values count as equal.
                if (value1 instanceof zzat) {
                    if (!(value2 instanceof zzat)) {
                        result = 1;
                    }
                } else {
                    // Without a function, zzc() results are compared. Otherwise the function is
                    // called with both values in order.
                    result = value2 instanceof zzat ? -1
                            : function == null ? value1.zzc().compareTo(value2.zzc())
                            : (int) E2_2.a(function.zza(context,
                            Arrays.asList(new zzao[]{value1, value2})).zzd()
                            .doubleValue());
                }
                return result;
            }
        }
    }

}
