/*
 * LazyHolder built on DefaultConstructorReference when i is 1 and on ContextConstructorReference
 * otherwise; the two-argument constructor ignores i2.
 */
package app.ui;

import app.search2.LazyHolder;
import holders.DefaultConstructorReference;

public final class DefaultSpecHolder extends LazyHolder {
    public DefaultSpecHolder(int i) {
        super(i != 1 ? ContextConstructorReference.INSTANCE : DefaultConstructorReference.INSTANCE);
    }

    public DefaultSpecHolder(int i, int i2) {
        this(i != 1 ? 0 : 1);
    }
}
