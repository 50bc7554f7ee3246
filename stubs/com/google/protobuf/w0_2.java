// Stands in for com.google.protobuf.MapEntryLite (build/Remap.java points references at it):
// new w0_2(keyType, valueType, defaultValue) is New.of, the default entry of a map whose keys
// default to "" (the shrinker dropped that constant argument).
package com.google.protobuf;

public class w0_2 {
    public w0_2(y1_2 keyType, y1_2 valueType, Object defaultValue) {
        throw new UnsupportedOperationException();
    }

    public static final class New {
        public static MapEntryLite of(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
            return MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
        }
    }
}
