/*
 * Hands back the ComponentWithLabel given to the constructor on each get call, always as the same
 * instance.
 */
package com.android.launcher3.icons;

import java.util.function.Supplier;

public final class ComponentLabelSupplier implements Supplier {
    public final ComponentWithLabel component;

    public ComponentLabelSupplier(ComponentWithLabel componentWithLabel) {
        this.component = componentWithLabel;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        return this.component;
    }
}
