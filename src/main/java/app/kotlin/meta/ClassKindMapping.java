package app.kotlin.meta;

/**
 * Maps enum ordinals to case numbers 1 to 6 for switch statements over that enum.
 */
public abstract class ClassKindMapping {
    public static final int[] $SwitchMap$Kc$b_2;

    static {
        // Sized by the enum's current constant count; unlisted constants stay 0 and hit no case.
        int[] ordinals = new int[Kc.b_2.values().length];
        // A constant missing at run time only leaves its slot at 0 instead of failing class
        // initialisation.
        try {
            ordinals[Kc.b_2.FILE_FACADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Kc.b_2.MULTIFILE_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Kc.b_2.MULTIFILE_CLASS_PART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Kc.b_2.SYNTHETIC_CLASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Kc.b_2.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Kc.b_2.CLASS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$Kc$b_2 = ordinals;
    }
}
