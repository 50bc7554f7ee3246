/*
 * Maps KParameter.Kind ordinals to case numbers, 1 for EXTENSION_RECEIVER, 2 for INSTANCE and 3
 * for VALUE, in a table built once at class load.
 */
package app.kotlin.meta;

import kotlin.reflect.KParameter;

public abstract class NodeKindMapping {
    public static final int[] $SwitchMap$jc$n_2;

    static {
        int[] ordinals = new int[KParameter.Kind.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught so only its slot
        // stays 0.
        try {
            ordinals[KParameter.Kind.EXTENSION_RECEIVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KParameter.Kind.INSTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KParameter.Kind.VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jc$n_2 = ordinals;
    }
}
