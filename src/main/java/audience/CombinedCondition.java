/*
 * Condition that evaluates nested conditions against the current user traits and folds their
 * results with AND or OR, then optionally inverts the outcome. The trait list is fetched once from
 * userTraitsProvider and the same list is handed to each nested condition's a(list). Relation case
 * numbers come from AudienceRelationOrdinals.
 */
package audience;

import Fa.m_2;

import kotlin.NoWhenBranchMatchedException;

import com.talsano.surveys.entities.survey.audience.AudienceRelation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CombinedCondition implements AudienceCondition {
    public final List conditions;
    public final AudienceRelation relation;
    public final boolean negated;
    public final vb.c_2 userTraitsProvider;

    public CombinedCondition(ArrayList conditions, AudienceRelation relation, boolean negated, vb.c_2 userTraitsProvider) {
        Ub.f_2.F(relation, "relation");
        Ub.f_2.F(userTraitsProvider, "userTraitsProvider");
        this.conditions = conditions;
        this.relation = relation;
        this.negated = negated;
        this.userTraitsProvider = userTraitsProvider;
    }

    @Override // rb.n_2
    public final boolean a() {
        // Fetched before the empty check, so the provider is queried on every call, even when
        // there is nothing to evaluate.
        List list = (List) ((m_2) userTraitsProvider).a.g();
        List list2 = conditions;
        // An empty list returns true before negated is applied, so a negated empty combination is
        // still true.
        if (list2.isEmpty()) {
            return true;
        }
        ArrayList arrayList = new ArrayList(Rb.m_2.V1(list2, 10));
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            // Every nested condition runs with no short-circuit, and each receives the same trait
            // list.
            arrayList.add(Boolean.valueOf(((sb.a) it.next()).a(list)));
        }
        Iterator it2 = arrayList.iterator();
        if (!it2.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object objNext = it2.next();
        while (it2.hasNext()) {
            Object objNext2 = it2.next();
            boolean booleanValue = ((Boolean) objNext).booleanValue();
            boolean booleanValue2 = ((Boolean) objNext2).booleanValue();
            // Folds left to right: AND over [true, true, false] gives false, and OR gives true. A
            // relation with no case number throws NoWhenBranchMatchedException.
            int relationCase = AudienceRelationOrdinals.$SwitchMap$com$talsano$surveys$entities$survey$audience$AudienceRelation[relation.ordinal()];
            boolean combined = false;
            if (relationCase != 1) {
                if (relationCase != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                if (booleanValue || booleanValue2) {
                    combined = true;
                }
                objNext = Boolean.valueOf(combined);
            } else {
                if (booleanValue && booleanValue2) {
                    combined = true;
                }
                objNext = Boolean.valueOf(combined);
            }
        }
        boolean booleanValue3 = ((Boolean) objNext).booleanValue();
        // Only the folded result is flipped: AND over [true, false] gives false, which becomes
        // true when negated.
        if (negated) {
            return booleanValue3 ^ true;
        }
        return booleanValue3;
    }
}
