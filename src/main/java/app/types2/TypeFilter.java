/*
 * One Function1 class serving two roles chosen by mode: mode 0 is a predicate that keeps
 * declarations that are not excluded, and any other mode maps a type through the owning context's
 * substitutor.
 */
package app.types2;

import kotlin.jvm.functions.Function1;

import app.types.core.KotlinType;
import app.types.core.Variance;
import app.types.scope.Declaration;

public final class TypeFilter implements Function1 {
    public final int mode;
    public final TypeContext owner;

    public TypeFilter(TypeContext typeContext, int i) {
        this.mode = i;
        this.owner = typeContext;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return !((Declaration) obj).isExcluded();
            default:
                KotlinType type = (KotlinType) obj;
                TypeContext context = this.owner;
                if (type != null) {
                    // Substitution runs, invariantly, only when the original substitution has
                    // entries; otherwise the same type comes back, and a null input returns null.
                    if (!context.originalSubstitutor.substitution.isEmpty()) {
                        type = (KotlinType) context.getSubstitutor().substitute(type, Variance.INVARIANT);
                    }
                } else {
                    context.getClass();
                }
                return type;
        }
    }
}
