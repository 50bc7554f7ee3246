package com.android.launcher3.icons;

import android.content.pm.LauncherActivityInfo;

import app.recents.ComponentProvider;

import java.util.function.Supplier;

/** The kind of DispatchSupplier other than 0, split out unchanged. Supplies a value derived from {@code source}, chosen by {@code kind}. */
public final class DispatchSupplierOtherKinds implements Supplier {
    public final int kind;
    public final Object source;

    public DispatchSupplierOtherKinds(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        // Kind 0 returns the source itself. Any other kind asks a ComponentProvider for its
        // component, so a null source there throws NullPointerException.
        switch (kind) {
            case 0:
                return (LauncherActivityInfo) source;
            default:
                return ((ComponentProvider) source).getComponent();
        }
    }
}
