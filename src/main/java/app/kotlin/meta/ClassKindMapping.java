/*
 * Builds, once at class load, a table indexed by KotlinClassHeader.Kind ordinal that gives each
 * listed kind a case number from 1 to 6, so a switch on the kind can branch on these numbers; any
 * kind not listed keeps 0.
 */
package app.kotlin.meta;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public abstract class ClassKindMapping {
    public static final int[] $SwitchMap$Kc$b_2;

    static {
        // Sized from the enum as loaded at run time, so every ordinal of that enum falls inside
        // the array.
        int[] ordinals = new int[KotlinClassHeader.Kind.values().length];
        // Each assignment has its own try, so a constant missing from the loaded enum skips only
        // its own entry, which stays 0.
        try {
            ordinals[KotlinClassHeader.Kind.FILE_FACADE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KotlinClassHeader.Kind.MULTIFILE_CLASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KotlinClassHeader.Kind.MULTIFILE_CLASS_PART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KotlinClassHeader.Kind.SYNTHETIC_CLASS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KotlinClassHeader.Kind.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[KotlinClassHeader.Kind.CLASS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$Kc$b_2 = ordinals;
    }
}
