// Stands in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
// under the name the tree's copies of its switch map and KindWithArity use (build/Remap.java points
// references at it).
package app.reflect;

public enum FunctionKind {
    Function,
    SuspendFunction,
    KFunction,
    KSuspendFunction
}
