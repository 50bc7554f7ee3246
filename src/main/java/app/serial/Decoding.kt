package app.serial

import app.launcher.metadata.Descriptor
import app.serial.descriptors.NestedDescriptor
import app.serial.descriptors.PrimitiveDescriptor

/**
 * Reads a value of type T from a [Decoder]; its [descriptor] tells the decoder what the value looks like.
 */
interface DeserializationStrategy<T> {
    val descriptor: Descriptor
}

/**
 * A strategy that also writes; AdManagerHelper reads nullable elements through it.
 */
interface SerializationStrategy<T> : DeserializationStrategy<T>

/**
 * Reads single primitive values, one after the other, from a stream.
 */
interface Decoder {
    fun decodeInt(): Int
    fun decodeLong(): Long
    fun decodeShort(): Short
    fun decodeByte(): Byte
    fun decodeFloat(): Float
    fun decodeDouble(): Double
    fun decodeBoolean(): Boolean
    fun decodeChar(): Char
    fun decodeString(): String

    /** False when the next value is null. */
    fun decodeNotNullMark(): Boolean

    fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T
}

/**
 * Reads the elements of a structured value, each addressed by its descriptor and index.
 */
interface CompositeDecoder {
    fun decodeByteElement(descriptor: PrimitiveDescriptor, index: Int): Byte
    fun decodeLongElement(descriptor: PrimitiveDescriptor, index: Int): Long
    fun decodeCharElement(descriptor: PrimitiveDescriptor, index: Int): Char
    fun decodeDoubleElement(descriptor: PrimitiveDescriptor, index: Int): Double
    fun decodeFloatElement(descriptor: PrimitiveDescriptor, index: Int): Float
    fun decodeShortElement(descriptor: PrimitiveDescriptor, index: Int): Short
    fun decodeBooleanElement(descriptor: Descriptor, index: Int): Boolean
    fun decodeIntElement(descriptor: Descriptor, index: Int): Int
    fun decodeStringElement(descriptor: Descriptor, index: Int): String

    fun <T> decodeSerializableElement(
        descriptor: Descriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?
    ): T

    fun <T> decodeNullableSerializableElement(
        descriptor: NestedDescriptor, index: Int, deserializer: SerializationStrategy<T>, previousValue: T?
    ): T?
}
