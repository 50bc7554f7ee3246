/*
 * Builds ordinal-indexed tables that give member-kind and visibility constants fixed 1-based case
 * numbers, filled once in the static initializer. Each slot is written inside its own try, so a
 * constant missing at run time is skipped; its slot, like that of any constant the code does not
 * name, reads 0. Two of the tables are published through the static fields.
 */
package app.metadata;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class MemberKindMappings {
    /**
     * Proto member-kind cases: DECLARATION 1, FAKE_OVERRIDE 2, DELEGATION 3, SYNTHESIZED 4.
     */
    public static final int[] $SwitchMap$Lc$D_2;
    /**
     * Cases: INTERNAL 1, PRIVATE 2, PRIVATE_TO_THIS 3, PROTECTED 4, PUBLIC 5, LOCAL 6.
     */
    public static final int[] $SwitchMap$sc$c_2;

    static {
        // The length follows values().length, so a constant added later still has a slot and reads
        // 0. For example, if DELEGATION has ordinal 2, slot 2 holds 3.
        int[] memberKindMap = new int[ProtoBuf.MemberKind.values().length];
        try {
            memberKindMap[ProtoBuf.MemberKind.DECLARATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            memberKindMap[ProtoBuf.MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            memberKindMap[ProtoBuf.MemberKind.DELEGATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            memberKindMap[ProtoBuf.MemberKind.SYNTHESIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Lc$D_2 = memberKindMap;
        // CallableMemberDescriptor.Kind uses the same four numbers as the proto kinds, so equal
        // case numbers pair matching kinds on both sides.
        int[] targetMemberKindMap = new int[CallableMemberDescriptor.Kind.values().length];
        try {
            targetMemberKindMap[CallableMemberDescriptor.Kind.DECLARATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            targetMemberKindMap[CallableMemberDescriptor.Kind.FAKE_OVERRIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            targetMemberKindMap[CallableMemberDescriptor.Kind.DELEGATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            targetMemberKindMap[CallableMemberDescriptor.Kind.SYNTHESIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Same INTERNAL 1 to LOCAL 6 numbering as the visibility table in EnumMappings.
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
        // This field holds the ProtoBuf.Visibility visibility table. Index it with ProtoBuf.Visibility ordinals.
        $SwitchMap$sc$c_2 = visibilityMap;
    }
}
