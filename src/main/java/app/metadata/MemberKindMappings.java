package app.metadata;

import Lc.k0_2;

/**
 * Ordinal-indexed case tables for member kind and visibility switches. 0 means no case.
 */
public abstract class MemberKindMappings {
    public static final int[] $SwitchMap$Lc$D_2;
    public static final int[] $SwitchMap$sc$c_2;

    static {
        // Each constant is set in its own try, so one missing at runtime leaves only its slot at
        // 0.
        int[] memberKindMap = new int[Lc.D_2.values().length];
        try {
            memberKindMap[Lc.D_2.DECLARATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            memberKindMap[Lc.D_2.FAKE_OVERRIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            memberKindMap[Lc.D_2.DELEGATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            memberKindMap[Lc.D_2.SYNTHESIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Lc$D_2 = memberKindMap;
        int[] targetMemberKindMap = new int[sc.c_2.values().length];
        try {
            targetMemberKindMap[sc.c_2.DECLARATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            targetMemberKindMap[sc.c_2.FAKE_OVERRIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            targetMemberKindMap[sc.c_2.DELEGATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            targetMemberKindMap[sc.c_2.SYNTHESIZED.ordinal()] = 4;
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
        // This field holds the k0_2 visibility table. Index it with k0_2 ordinals.
        $SwitchMap$sc$c_2 = visibilityMap;
    }
}
