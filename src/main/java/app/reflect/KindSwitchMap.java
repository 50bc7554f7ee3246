/*
 * Builds, once at class load, a table from each FunctionClassKind ordinal to a case number 1 to 4
 * for Function, KFunction, SuspendFunction and KSuspendFunction; other ordinals stay 0.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind;

/** Ordinal lookup table for switch statements over {@link FunctionKind}. */
public abstract class KindSwitchMap {
    public static final int[] $SwitchMap$app$reflect$FunctionKind;

    static {
        int[] table = new int[FunctionClassKind.values().length];
        // A constant missing at run time raises NoSuchFieldError; catching it leaves that slot 0
        // instead of failing class loading.
        try {
            table[FunctionClassKind.Function.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[FunctionClassKind.KFunction.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[FunctionClassKind.SuspendFunction.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            table[FunctionClassKind.KSuspendFunction.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$reflect$FunctionKind = table;
    }
}
