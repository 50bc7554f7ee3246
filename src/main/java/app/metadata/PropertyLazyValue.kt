/*
 * Produces a property's value on demand, choosing the work by index. invoke sends 0 and 2 to
 * resolveGetter, which loads a constant (index 0) or a default value (index 2) through the loader
 * held by the container's components. Index 1 and any other index go to resolveSetter. It returns
 * a LazyValue over the container's locking storage that wraps a new instance with index 0 or 2.
 */
package app.metadata

import app.constants.ConstantValue
import app.declarations.DeclarationOwner
import app.descriptors.DeserializedProperty
import app.proto.PropertyProto
import app.storage.LazyValue
import app.storage.LockingStorage

/**
 * Lazily computed value for a property; [index] selects which value is produced.
 */
class PropertyLazyValue(
  val container: MemberLoader,
  val typeTable: PropertyProto,
  val property: DeserializedProperty,
  val index: Int,
) : () -> Any? {

  fun resolveGetter(): ConstantValue<*> {
    // Finds the declaring container from the context's owner. The !! throws if containerOf returns
    // null.
    val declarationContainer =
      this.container.containerOf(this.container.context.owner as DeclarationOwner)!!
    // Index 0 loads the constant. Every other index, which is 2 when called from invoke, loads the
    // default value instead.
    return when (index) {
      0 -> {
        (this.container.context.components as UpdateScheduler).loader.loadConstant(
          declarationContainer,
          this.typeTable,
          this.property.returnType,
        ) as ConstantValue<*>
      }
      else -> {
        (this.container.context.components as UpdateScheduler).loader.loadDefaultValue(
          declarationContainer,
          this.typeTable,
          this.property.returnType,
        ) as ConstantValue<*>
      }
    }
  }

  fun resolveSetter(): LazyValue<*> {
    val storage = this.container.context.storage()
    // Index 1 wraps a new instance with index 0, which loads the constant. Any other index, such
    // as 3, wraps index 2, which loads the default value.
    return when (index) {
      1 -> {
        LazyValue(
          storage as LockingStorage,
          PropertyLazyValue(this.container, this.typeTable, this.property, 0),
        )
      }
      else -> {
        LazyValue(
          storage as LockingStorage,
          PropertyLazyValue(this.container, this.typeTable, this.property, 2),
        )
      }
    }
  }

  override fun invoke(): Any? {
    // 0 and 2 give a ConstantValue directly. 1 and any other index give a LazyValue wrapping 0 or
    // 2 respectively.
    return when (this.index) {
      0 -> this.resolveGetter()
      1 -> this.resolveSetter()
      2 -> this.resolveGetter()
      else -> this.resolveSetter()
    }
  }
}
