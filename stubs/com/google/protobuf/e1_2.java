// Stands in for com.google.protobuf.Timestamp (build/Remap.java points references at it; m is getDefaultInstance, p newBuilder).
package com.google.protobuf;

public abstract class e1_2 {
    public static e1_2 m() { throw new UnsupportedOperationException(); }

    public static d1_2 p() { throw new UnsupportedOperationException(); }
}
