/*
 * Builds lookup tables that give metadata enum constants fixed 1-based case numbers, indexed by
 * each constant's ordinal, and fills them once in the static initializer. Each array is sized to
 * the enum's constant count at run time, so any ordinal is a valid index. A constant the code does
 * not name reads 0. Every slot is written inside its own try: if a named constant is missing at
 * run time, the NoSuchFieldError is caught, that slot stays 0, and class initialization still
 * completes. Four of the tables are published through the static fields.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public abstract class EnumMappings {
    /**
     * Modality cases: FINAL 1, OPEN 2, ABSTRACT 3, SEALED 4, indexed by ProtoBuf.Modality ordinal.
     */
    public static final int[] $SwitchMap$Lc$E_2;
    /**
     * Cases run CLASS 1, INTERFACE 2, ENUM_CLASS 3, ENUM_ENTRY 4, ANNOTATION_CLASS 5, OBJECT 6,
     * COMPANION_OBJECT 7.
     */
    public static final int[] $SwitchMap$sc$C_2;
    /**
     * Cases: IN 1, OUT 2, INV 3.
     */
    public static final int[] $SwitchMap$sc$h_2;
    /**
     * Argument projection cases: IN 1, OUT 2, INV 3, STAR 4, indexed by
     * ProtoBuf.Type.Argument.Projection ordinal.
     */
    public static final int[] $SwitchMap$Lc$T_2;

    static {
        // Worked case: if FINAL has ordinal 0, modalityMap[0] becomes 1, so reading the table at a
        // constant's ordinal gives its case number.
        int[] modalityMap = new int[ProtoBuf.Modality.values().length];
        // The try keeps a missing FINAL constant from failing the whole static block; only this
        // slot stays 0.
        try {
            modalityMap[ProtoBuf.Modality.FINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[ProtoBuf.Modality.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[ProtoBuf.Modality.ABSTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modalityMap[ProtoBuf.Modality.SEALED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Lc$E_2 = modalityMap;
        // The descriptor-side Modality enum gets the same numbers as the proto enum, so FINAL is 1
        // on both sides.
        int[] targetModalityMap = new int[Modality.values().length];
        try {
            targetModalityMap[Modality.FINAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            targetModalityMap[Modality.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            targetModalityMap[Modality.ABSTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            targetModalityMap[Modality.SEALED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Visibility cases run INTERNAL 1 through LOCAL 6, the same numbering as the visibility
        // table in MemberKindMappings.
        int[] visibilityMap = new int[ProtoBuf.Visibility.values().length];
        try {
            visibilityMap[ProtoBuf.Visibility.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[ProtoBuf.Visibility.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[ProtoBuf.Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[ProtoBuf.Visibility.PROTECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[ProtoBuf.Visibility.PUBLIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            visibilityMap[ProtoBuf.Visibility.LOCAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Kind cases follow the assignment order below, from CLASS 1 to COMPANION_OBJECT 7.
        int[] classKindMap = new int[ProtoBuf.Class.Kind.values().length];
        try {
            classKindMap[ProtoBuf.Class.Kind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[ProtoBuf.Class.Kind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[ProtoBuf.Class.Kind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[ProtoBuf.Class.Kind.ENUM_ENTRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[ProtoBuf.Class.Kind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[ProtoBuf.Class.Kind.OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            classKindMap[ProtoBuf.Class.Kind.COMPANION_OBJECT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // This field holds the ProtoBuf.Class.Kind class-kind table. Index it with ProtoBuf.Class.Kind ordinals.
        $SwitchMap$sc$C_2 = classKindMap;
        // Descriptor ClassKind gets six cases with the same numbers as the proto kinds, up to
        // OBJECT 6; COMPANION_OBJECT's 7 has no entry in this table.
        int[] targetClassKindMap = new int[ClassKind.values().length];
        try {
            targetClassKindMap[ClassKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            targetClassKindMap[ClassKind.INTERFACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            targetClassKindMap[ClassKind.ENUM_CLASS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            targetClassKindMap[ClassKind.ENUM_ENTRY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            targetClassKindMap[ClassKind.ANNOTATION_CLASS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            targetClassKindMap[ClassKind.OBJECT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Proto type-parameter variance: IN 1, OUT 2, INV 3.
        int[] varianceMap = new int[ProtoBuf.TypeParameter.Variance.values().length];
        try {
            varianceMap[ProtoBuf.TypeParameter.Variance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[ProtoBuf.TypeParameter.Variance.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            varianceMap[ProtoBuf.TypeParameter.Variance.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // This field holds the ProtoBuf.TypeParameter.Variance variance table. Index it with ProtoBuf.TypeParameter.Variance ordinals.
        $SwitchMap$sc$h_2 = varianceMap;
        // Projection reuses the variance numbers 1 to 3 and adds STAR as 4, a case the variance
        // tables lack.
        int[] projectionMap = new int[ProtoBuf.Type.Argument.Projection.values().length];
        try {
            projectionMap[ProtoBuf.Type.Argument.Projection.IN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[ProtoBuf.Type.Argument.Projection.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[ProtoBuf.Type.Argument.Projection.INV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            projectionMap[ProtoBuf.Type.Argument.Projection.STAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Lc$T_2 = projectionMap;
        // Descriptor Variance uses the same 1 to 3 numbering: IN_VARIANCE 1, OUT_VARIANCE 2,
        // INVARIANT 3.
        int[] typeVarianceMap = new int[Variance.values().length];
        try {
            typeVarianceMap[Variance.IN_VARIANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeVarianceMap[Variance.OUT_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeVarianceMap[Variance.INVARIANT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
