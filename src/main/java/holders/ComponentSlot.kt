package holders

/** Holds the hot-word SDK's dependency graph once HotwordsInitTask has built it. */
class ComponentSlot {
    @JvmField
    @Volatile
    var value: Any? = null
}
