/*
 * Function object returning an array class's component type, or null for non-array classes.
 */
package util.reflect

internal object ComponentTypeFunction : (Class<*>) -> Class<*>? {

    override fun invoke(t: Class<*>): Class<*>? = t.componentType
}
