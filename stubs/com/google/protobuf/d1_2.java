// Stands in for com.google.protobuf.Timestamp.Builder (build/Remap.java points references at it).
package com.google.protobuf;

public abstract class d1_2 {
}
