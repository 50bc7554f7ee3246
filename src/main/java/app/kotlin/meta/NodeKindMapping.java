package app.kotlin.meta;

/**
 * Maps enum ordinals to case numbers 1 to 3; unlisted constants stay 0.
 */
public abstract class NodeKindMapping {
    public static final int[] $SwitchMap$jc$n_2;

    static {
        int[] ordinals = new int[jc.n_2.values().length];
        // A missing constant leaves its slot at 0 rather than failing class initialisation.
        try {
            ordinals[jc.n_2.EXTENSION_RECEIVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[jc.n_2.INSTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[jc.n_2.VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$jc$n_2 = ordinals;
    }
}
