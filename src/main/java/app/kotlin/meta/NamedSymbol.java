/*
 * Base type for objects that report a name, sharing one Serializer instance created at class load.
 */
package app.kotlin.meta;

import serial.Serializer;

public abstract class NamedSymbol {
    public static final Serializer EMPTY_SERIALIZER = new Serializer();

    public abstract String getName();
}
