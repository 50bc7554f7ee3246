/*
 * Provides one shared MapEntryLite default whose key and value are both typed STRING, built once
 * when the class loads.
 */
package proto.messages;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringFieldDefaults {
    public static final MapEntryLite DEFAULT_STRING;

    static {
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        DEFAULT_STRING = MapEntryLite.newDefaultInstance(fieldType, "", fieldType, "");
    }
}
