package valuetypes

/** Where a delivered value comes from. */
enum class ValueType {
    LOCAL,
    REMOTE,
    MEMORY_CACHE,
}
