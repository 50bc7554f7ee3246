// Stands in for com.google.protobuf.ExtensionRegistryLite (build/Remap.java points references at it).
package com.google.protobuf;

public abstract class l_2 {
}
