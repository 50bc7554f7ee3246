/*
 * Four-argument callback that can stand wherever a Kotlin four-parameter function is expected,
 * with untyped arguments.
 */
package app.callbacks3;

import kotlin.Function;

public interface QuaternaryAction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
