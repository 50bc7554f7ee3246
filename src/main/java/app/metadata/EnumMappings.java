package app.metadata;

import Lc.T_2;
import Lc.a0_2;
import Lc.k0_2;

import hd.A0_2;

/**
 * Lookup tables indexed by enum ordinal, so a switch can map each constant to a small case number
 * starting at 1.
 */
public abstract class EnumMappings {
    public static final int[] $SwitchMap$Lc$E_2;
    public static final int[] $SwitchMap$sc$C_2;
    public static final int[] $SwitchMap$sc$h_2;
    public static final int[] $SwitchMap$Lc$T_2;

    static {
        // Sized from values() at runtime. A constant without an entry reads as 0, which no case
        // uses.
        int[] modalityMap = new int[Lc.E_2.values().length];
        try {
            // If a constant is absent at runtime, the catch skips it and only its entry stays 0.
            modalityMap[Lc.E_2.FINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[Lc.E_2.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[Lc.E_2.ABSTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[Lc.E_2.SEALED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Lc$E_2 = modalityMap;
        int[] targetModalityMap = new int[sc.C_2.values().length];
        try {
            targetModalityMap[sc.C_2.FINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            targetModalityMap[sc.C_2.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            targetModalityMap[sc.C_2.ABSTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            targetModalityMap[sc.C_2.SEALED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        int[] visibilityMap = new int[k0_2.values().length];
        try {
            visibilityMap[k0_2.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[k0_2.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[k0_2.PRIVATE_TO_THIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[k0_2.PROTECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[k0_2.PUBLIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[k0_2.LOCAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        int[] classKindMap = new int[Lc.l_2.values().length];
        try {
            classKindMap[Lc.l_2.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[Lc.l_2.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[Lc.l_2.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[Lc.l_2.ENUM_ENTRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[Lc.l_2.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[Lc.l_2.OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[Lc.l_2.COMPANION_OBJECT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // This field holds the Lc.l_2 class-kind table. Index it with Lc.l_2 ordinals.
        $SwitchMap$sc$C_2 = classKindMap;
        int[] targetClassKindMap = new int[sc.h_2.values().length];
        try {
            targetClassKindMap[sc.h_2.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            targetClassKindMap[sc.h_2.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            targetClassKindMap[sc.h_2.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            targetClassKindMap[sc.h_2.ENUM_ENTRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            targetClassKindMap[sc.h_2.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            targetClassKindMap[sc.h_2.OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        int[] varianceMap = new int[a0_2.values().length];
        try {
            varianceMap[a0_2.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[a0_2.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[a0_2.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This field holds the a0_2 variance table. Index it with a0_2 ordinals.
        $SwitchMap$sc$h_2 = varianceMap;
        int[] projectionMap = new int[T_2.values().length];
        try {
            projectionMap[T_2.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[T_2.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[T_2.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[T_2.STAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // STAR gets 4, after the three variance cases IN, OUT and INV.
        $SwitchMap$Lc$T_2 = projectionMap;
        int[] typeVarianceMap = new int[A0_2.values().length];
        try {
            typeVarianceMap[A0_2.IN_VARIANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeVarianceMap[A0_2.OUT_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeVarianceMap[A0_2.INVARIANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
