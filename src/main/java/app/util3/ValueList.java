/*
 * Holds one repeated field of Value messages for the protobuf lite runtime. The static helpers
 * take the message they change and edit its values_ list directly. dynamicMethod is the single
 * hook through which the runtime asks for new instances, builders, field metadata, the parser and
 * initialization state.
 */
package app.util3;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.util.List;

public final class ValueList extends GeneratedMessageLite<ValueList, ValueListBuilder> implements ValueListOrBuilder {
    /**
     * GET_PARSER creates this lazily with double-checked locking. Being volatile lets other
     * threads see the parser once it is published.
     */
    private static volatile Parser<ValueList> PARSER;
    public static final int VALUES_FIELD_NUMBER = 1;
    private static final ValueList DEFAULT_INSTANCE = new ValueList();
    /**
     * Starts as the shared empty list, which is not modifiable, so the first add or remove on a
     * message makes its own copy.
     */
    private Internal.ProtobufList<Value> values_ = emptyProtobufList();

    static {
        // Lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ValueList.class, DEFAULT_INSTANCE);
    }

    public static void addValue(ValueList valueList, Value value) {
        // Throws NullPointerException for a null value before the list is touched.
        value.getClass();
        Internal.ProtobufList<Value> values = valueList.values_;
        // A list that may not be changed in place is copied before the change.
        if (!values.isModifiable()) {
            valueList.values_ = GeneratedMessageLite.mutableCopy(values);
        }
        valueList.values_.add(value);
    }

    public static void addAllValues(ValueList valueList, List<? extends Value> list) {
        Internal.ProtobufList<Value> values = valueList.values_;
        if (!values.isModifiable()) {
            valueList.values_ = GeneratedMessageLite.mutableCopy(values);
        }
        // Appends in the order of list. The library helper checks each element for null.
        AbstractMessageLite.addAll(list, valueList.values_);
    }

    public static void removeValues(ValueList valueList, int index) {
        Internal.ProtobufList<Value> values = valueList.values_;
        if (!values.isModifiable()) {
            valueList.values_ = GeneratedMessageLite.mutableCopy(values);
        }
        // An index outside 0 to size minus 1 throws, even after the copy; for example, removing
        // index 0 from an empty list fails.
        valueList.values_.remove(index);
    }

    public static ValueList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueListBuilder newBuilder() {
        // The builder starts from the default instance, so its values list begins empty.
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueList();
            case NEW_BUILDER:
                return new ValueListBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Pairs the field name values_ with Value.class so the runtime can read and write
                // field 1.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"values_", Value.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ValueList> parser = PARSER;
                if (parser == null) {
                    synchronized (ValueList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ValueList>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized without checking any fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is stored here, since the answer above is fixed.
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final List<Value> getValuesList() {
        // Returns the field itself, not a copy.
        return values_;
    }

    public final Value getValues(int index) {
        // Throws IndexOutOfBoundsException when index is outside the list.
        return values_.get(index);
    }

    public final int getValuesCount() {
        return values_.size();
    }
}
