/*
 * Decides whether a group of audience conditions matches. It evaluates every condition through
 * a(), then folds the results left to right with the group's relation: AND needs all true, OR
 * needs any true. The relation's case number is read from AudienceRelationMapping, so a relation
 * missing from that table throws instead of matching.
 */
package audience;

import kotlin.NoWhenBranchMatchedException;

import Rb.m_2;

import com.talsano.surveys.entities.survey.audience.AudienceRelation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AudienceGroup {

    public final AudienceRelation relation;
    public final List conditions;

    public AudienceGroup(AudienceRelation audienceRelation, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(audienceRelation, "relation");
        relation = audienceRelation;
        conditions = arrayList;
    }

    public final boolean matches() {
        Boolean bool;
        // Every condition is evaluated before any combining, so each a() call runs even when an
        // earlier false already settles an AND.
        List list = conditions;
        ArrayList arrayList = new ArrayList(m_2.V1(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(Boolean.valueOf(((AudienceCondition) it.next()).a()));
        }
        AudienceRelation audienceRelation = relation;
        Iterator it2 = arrayList.iterator();
        if (it2.hasNext()) {
            Object next = it2.next();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                boolean booleanValue = ((Boolean) next).booleanValue();
                boolean booleanValue2 = ((Boolean) next2).booleanValue();
                int relationCase = AudienceRelationMapping.$SwitchMap$com$talsano$surveys$entities$survey$audience$AudienceRelation[audienceRelation.ordinal()];
                boolean combined = false;
                if (relationCase == 1) {
                    if (booleanValue && booleanValue2) {
                        combined = true;
                    }
                } else if (relationCase != 2) {
                    // A relation with no case number, 0 in the table, throws NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
                } else if (booleanValue || booleanValue2) {
                    combined = true;
                }
                next = Boolean.valueOf(combined);
            }
            bool = (Boolean) next;
        } else {
            bool = null;
        }
        // With no conditions, bool stays null and the group matches. A single condition returns
        // its own result unchanged. Example: [true, false] gives true under OR and false under
        // AND.
        if (bool != null) {
            return bool.booleanValue();
        }
        return true;
    }
}
