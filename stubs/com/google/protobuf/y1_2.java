// Stands in for com.google.protobuf.WireFormat.FieldType (build/Remap.java points references at it).
package com.google.protobuf;

public enum y1_2 {
    STRING
}
