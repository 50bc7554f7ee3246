package com.android.launcher3.icons;

import android.content.pm.LauncherActivityInfo;

import java.util.function.Supplier;

/** Supplies a value derived from {@code source}, chosen by {@code kind}. */
public final class DispatchSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public DispatchSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        // Kind 0 returns the source itself. The other kind (a ComponentProvider's component)
        // waits in DispatchSupplierOtherKinds.
        switch (kind) {
            case 0:
                return (LauncherActivityInfo) source;
            default:
                throw new IllegalArgumentException("DispatchSupplierOtherKinds serves kind " + kind);
        }
    }
}
