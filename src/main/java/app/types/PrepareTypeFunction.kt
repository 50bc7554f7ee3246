/*
 * Function reference to TypeCheckerPreparer.prepareType bound to a receiver. Invoking it casts the
 * argument to KotlinTypeMarker and calls prepareType on that receiver.
 */
package app.types

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class PrepareTypeFunction(arity: Int, boundReceiver: Any?) : FunctionReference(arity, boundReceiver), (Any?) -> Any? {
    override fun getName(): String = "prepareType"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TypeCheckerPreparer::class.java)

    /**
     * JVM signature reported for reflection, matching prepareType's parameter and return types.
     */
    override fun getSignature(): String = "prepareType(Lorg/jetbrains/kotlin/types/model/KotlinTypeMarker;)Lorg/jetbrains/kotlin/types/UnwrappedType;"

    override fun invoke(p1: Any?): Any? = (receiver as TypeCheckerPreparer).prepareType(p1 as KotlinTypeMarker)
}
