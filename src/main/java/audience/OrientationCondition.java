/*
 * Matches when the screen's current orientation is among the listed ones, optionally negated. The
 * current orientation comes from the resources configuration of the Context the provider holds.
 * Each listed string is turned into an orientation constant before the comparison.
 */
package audience;

import O7.t_2;

import Rb.m_2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OrientationCondition implements AudienceCondition {
    public final List values;
    public final boolean negated;
    public final xb.d_2 screenOrientationProvider;

    public OrientationCondition(List list, boolean negated, xb.d_2 screenOrientationProvider) {
        Intrinsics.checkNotNullParameter(list, "values");
        Intrinsics.checkNotNullParameter(screenOrientationProvider, "screenOrientationProvider");
        values = list;
        this.negated = negated;
        this.screenOrientationProvider = screenOrientationProvider;
    }

    @Override // rb.n_2
    public final boolean a() {
        rb.h_2 currentOrientation;
        t_2 provider = (t_2) screenOrientationProvider;
        // Configuration orientation 2 is ORIENTATION_LANDSCAPE. Portrait, square and undefined all
        // count as PORTRAIT.
        if (((Context) provider.a_2).getResources().getConfiguration().orientation == 2) {
            currentOrientation = rb.h_2.LANDSCAPE;
        } else {
            currentOrientation = rb.h_2.PORTRAIT;
        }
        List<String> list = values;
        ArrayList arrayList = new ArrayList(m_2.V1(list, 10));
        for (final String str : list) {
            rb.h_2.Companion.getClass();
            Intrinsics.checkNotNullParameter(str, "value");
            rb.h_2 orientation;
            // Only the exact lowercase "portrait" and "landscape" are recognised. Any other string
            // maps to null, which never equals the current orientation, so ["landscape",
            // "Portrait"] matches only in landscape.
            if (Intrinsics.areEqual(str, "portrait")) {
                orientation = rb.h_2.PORTRAIT;
            } else if (Intrinsics.areEqual(str, "landscape")) {
                orientation = rb.h_2.LANDSCAPE;
            } else {
                orientation = null;
            }
            arrayList.add(orientation);
        }
        // An empty list gives false before negation.
        boolean contains = arrayList.contains(currentOrientation);
        if (negated) {
            return contains ^ true;
        }
        return contains;
    }
}
