/*
 * Abstract ScopeProvider whose scope is whatever getOriginal returns; subclasses supply member
 * scopes for functions, looked up by type constructor and name, and for properties, looked up by
 * name alone.
 */
package app.types2;

import app.types.Name;
import app.types.core.TypeConstructor;
import app.types.members.MemberScope;
import app.types.scope.Scope;
import app.types.scope.ScopeProvider;

public abstract class DescriptorProvider implements ScopeProvider {
    @Override
    public Scope getScope() {
        return getOriginal();
    }

    public abstract MemberScope getFunctionScope(TypeConstructor typeConstructor, Name name);

    public abstract MemberScope getPropertyScope(Name name);
}
