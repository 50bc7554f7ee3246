package app.serial.descriptors

import app.launcher.metadata.Descriptor

/** Describes a single primitive value (int, long, char, ...). */
interface PrimitiveDescriptor : Descriptor

/** Describes a value held inside another one (a class, list or map element). */
interface NestedDescriptor : Descriptor
