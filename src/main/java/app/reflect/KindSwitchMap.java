package app.reflect;

/** Ordinal lookup table for switch statements over {@link FunctionKind}. */
public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$app$reflect$FunctionKind;

    static {
        // Sized to all constants. Those not listed keep 0, which is distinct from the values 1 to
        // 4 assigned below.
        int[] table = new int[FunctionKind.values().length];
        // Each entry is guarded on its own, so a constant missing at run time leaves its slot 0
        // instead of failing class initialization.
        try {
            table[FunctionKind.Function.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[FunctionKind.KFunction.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[FunctionKind.SuspendFunction.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[FunctionKind.KSuspendFunction.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$reflect$FunctionKind = table;
    }
}
