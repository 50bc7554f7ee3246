/*
 * Value pair of a FunctionClassKind and an arity, equal when both match.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

public final class KindWithArity {
    public final FunctionClassKind kind;
    public final int arity;

    /**
     * Neither argument is checked, so a null kind or a negative arity is stored as given.
     */
    public KindWithArity(FunctionClassKind kind, int arity) {
        this.kind = kind;
        this.arity = arity;
    }

    public final FunctionClassKind getKind() {
        return this.kind;
    }

    public final int getArity() {
        return this.arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KindWithArity)) return false;
        KindWithArity that = (KindWithArity) other;

        // Enum constants are singletons, so identity comparison is enough for kind.
        if (this.kind != that.kind) return false;
        if (this.arity != that.arity) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null kind throws NullPointerException here; arity is added unchanged, so a kind hash h
        // and arity 2 give 31*h + 2.
        int result = this.kind.hashCode();
        result = 31 * result + this.arity;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("KindWithArity(kind=");
        sb.append(this.kind);
        sb.append(", arity=");
        sb.append(this.arity);
        sb.append(')');
        return sb.toString();
    }
}
