/*
 * Builds three int arrays once at class load, each sized to its enum's constant count, mapping a
 * constant's ordinal to a fixed case number counted from 1. Each store sits in its own try block
 * that ignores NoSuchFieldError. A constant missing from the enum at runtime therefore leaves its
 * slot at 0, and the other slots are still filled.
 */
package reflect.override;

import descriptors.Modality;

// Ordinal lookup tables used by switches over these enums.
public abstract class EnumSwitchMaps {
    /**
     * Modality maps FINAL to 1, SEALED to 2, OPEN to 3 and ABSTRACT to 4, whatever order those
     * constants are declared in.
     */
    public static final int[] $SwitchMap$descriptors$Modality = new int[Modality.values().length];
    public static final int[] $SwitchMap$reflect$override$OverrideCompatibility;
    public static final int[] $SwitchMap$reflect$override$OverrideResult;

    static {
        try {
            $SwitchMap$descriptors$Modality[Modality.FINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$descriptors$Modality[Modality.SEALED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$descriptors$Modality[Modality.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$descriptors$Modality[Modality.ABSTRACT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // OverrideCompatibility declares OVERRIDABLE, INCOMPATIBLE and CONFLICT with ordinals 0, 1
        // and 2. The stores below give OVERRIDABLE 1, CONFLICT 2 and INCOMPATIBLE 3, so the array
        // reads [1, 3, 2].
        $SwitchMap$reflect$override$OverrideCompatibility = new int[OverrideCompatibility.values().length];
        try {
            $SwitchMap$reflect$override$OverrideCompatibility[OverrideCompatibility.OVERRIDABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$reflect$override$OverrideCompatibility[OverrideCompatibility.CONFLICT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$reflect$override$OverrideCompatibility[OverrideCompatibility.INCOMPATIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Any OverrideResult constant not listed below keeps 0, which matches none of the case
        // numbers.
        $SwitchMap$reflect$override$OverrideResult = new int[OverrideResult.values().length];
        try {
            $SwitchMap$reflect$override$OverrideResult[OverrideResult.OVERRIDABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$reflect$override$OverrideResult[OverrideResult.CONFLICT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$reflect$override$OverrideResult[OverrideResult.INCOMPATIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$reflect$override$OverrideResult[OverrideResult.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
