/*
 * Defines a protobuf-lite message holding a string name as field 1 and a nested e1_2 version as
 * field 2, with a shared default instance registered at class load, a lazily built parser and a
 * builder. The static setters write straight into a given instance, and getVersion hides an unset
 * version by returning e1_2.m().
 */
package app.ixvalor;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.e1_2;

public final class NameVersion extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final NameVersion DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 2;
    private int bitField0_;
    private String name_ = "";
    private e1_2 version_;

    /**
     * Both getClass() calls throw NullPointerException on a null instance or name; unlike
     * setVersion, no bit in bitField0_ is set.
     */
    public static void setName(NameVersion instance, String name) {
        instance.getClass();
        name.getClass();
        instance.name_ = name;
    }

    public static void setVersion(NameVersion instance, e1_2 version) {
        instance.getClass();
        version.getClass();
        instance.version_ = version;
        // Bit 0 of bitField0_ marks that a version has been set.
        instance.bitField0_ |= 1;
    }

    public static NameVersion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NameVersionBuilder newBuilder() {
        return (NameVersionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NameVersion();
            case NEW_BUILDER:
                return new NameVersionBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // These strings name the Java fields above and must keep matching them, since the
                // runtime finds the fields by name.
                Object[] fields = {"bitField0_", "name_", "version_"};
                NameVersion nameVersion = DEFAULT_INSTANCE;
                return new RawMessageInfo(nameVersion, "", fields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once PARSER exists, and
                // the second read inside the lock stops two threads from each creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NameVersion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, without inspecting any field, and the SET
                // case stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        NameVersion nameVersion = new NameVersion();
        DEFAULT_INSTANCE = nameVersion;
        GeneratedMessageLite.registerDefaultInstance(NameVersion.class, nameVersion);
    }

    public final String getName() {
        return this.name_;
    }

    public final e1_2 getVersion() {
        e1_2 version = this.version_;
        // An unset or null version_ yields e1_2.m() instead of null.
        return version == null ? e1_2.m() : version;
    }
}
