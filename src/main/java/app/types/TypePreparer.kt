/*
 * Turns a type into a simple type, substitutes it with invariant variance, and throws if the
 * result is not a simple type.
 */
package app.types

internal class TypePreparer(
    private val context: TypeContext,
    private val substitutor: TypeSubstitutor,
) : kotlin.jvm.internal.j_2() {
    override fun F(state: TypeCheckerState, type: KotlinTypeMarker): SimpleTypeMarker {
        return with(context) {
            substitutor.safeSubstitute(type.toSimpleType(), Variance.INVARIANT)
                .asSimpleType()!!
        }
    }
}
