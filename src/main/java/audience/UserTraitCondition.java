/*
 * Matches on whether the user has an identifier. It looks for a trait whose key is user_id and
 * whose value is non-null, compares that with the expected Boolean in values, and inverts the
 * outcome when negated is set.
 */
package audience;

import Fa.m_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UserTraitCondition implements AudienceCondition {

    public final List values;
    public final boolean negated;
    public final vb.c_2 userTraitsProvider;

    public UserTraitCondition(List values, boolean negated, vb.c_2 userTraitsProvider) {
        Ub.f_2.F(values, "values");
        Ub.f_2.F(userTraitsProvider, "userTraitsProvider");
        this.values = values;
        this.negated = negated;
        this.userTraitsProvider = userTraitsProvider;
    }

    @Override // rb.n_2
    public final boolean a() {
        // Traits are fetched from the provider again on each call, so a later change to them
        // changes the result.
        Iterable traits = (Iterable) ((m_2) this.userTraitsProvider).a.g();
        // true when any trait is a non-null user_id
        boolean hasUserId = false;
        if (!(traits instanceof Collection) || !((Collection) traits).isEmpty()) {
            Iterator it = traits.iterator();
            while (it.hasNext()) {
                wb.a trait = (wb.a) it.next();
                if (Ub.f_2.e(trait.key, "user_id") && trait.value != null) {
                    hasUserId = true;
                    break;
                }
            }
        }
        boolean matches;
        // Only values.get(0) is read, and it must be a Boolean; an empty list throws from get(0).
        // Example: values [false] with no user_id trait gives true, or false when negated.
        if (hasUserId == ((Boolean) this.values.get(0)).booleanValue()) {
            matches = true;
        } else {
            matches = false;
        }
        if (this.negated) {
            if (matches) {
                matches = false;
            } else {
                matches = true;
            }
        }
        return matches;
    }
}
