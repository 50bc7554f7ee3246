package typed

import valuetypes.ValueType

/** Something that says what kind of value it delivers. */
interface TypedSource {
    val type: ValueType
}
