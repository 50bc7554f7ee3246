package com.android.launcher3.icons;

import android.content.pm.LauncherActivityInfo;

import app.recents.ComponentProvider;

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
