package app.ui;

import ch.android.launcher.iconpack.IconPackItem;
import ch.android.launcher.iconpack.PickerIconItem;

import kotlin.jvm.functions.Function1;

/**
 * One-argument mappers chosen by kind; kind 8 (the icon picker's) makes the picker row of a pack's
 * icon.
 */
public final class MappingFunction implements Function1<Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new PickerIconItem((IconPackItem) value);
    }
}
