/*
 * Table that turns protobuf's GeneratedMessageLite.MethodToInvoke constants into the small case
 * numbers 1 to 7 used by a switch. It is filled once, during static initialisation.
 */
package p8;

import com.google.protobuf.GeneratedMessageLite;

// Maps MethodToInvoke ordinals to the case numbers used in Coordinates.dynamicMethod.
public abstract class DynamicMethodSwitchMap {
    /**
     * Indexed by enum ordinal. A slot that is never assigned stays 0, which matches no case, so
     * that method falls to the default branch and throws UnsupportedOperationException.
     */
    public static final int[] ID$SwitchMap$com$google$protobuf$MessageLite$MethodToInvoke;

    static {
        // Sized from the runtime enum's length, so a lookup with any ordinal that enum can produce
        // stays within bounds.
        int[] ordinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        ID$SwitchMap$com$google$protobuf$MessageLite$MethodToInvoke = ordinals;
        try {
            // Each constant is mapped in its own try block. If the protobuf library present at run
            // time lacks one of them, NoSuchFieldError leaves only that slot at 0 instead of
            // failing initialisation of the whole class.
            ordinals[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ID$SwitchMap$com$google$protobuf$MessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ID$SwitchMap$com$google$protobuf$MessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ID$SwitchMap$com$google$protobuf$MessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ID$SwitchMap$com$google$protobuf$MessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ID$SwitchMap$com$google$protobuf$MessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ID$SwitchMap$com$google$protobuf$MessageLite$MethodToInvoke[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
