// Stands in for com.google.protobuf.ByteString (build/Remap.java points references at it; b is EMPTY).
package com.google.protobuf;

public abstract class p_2 {
    public static final p_2 b = null;
}
