/*
 * Two-argument callback that can stand wherever a Kotlin two-parameter function is expected.
 */
package app.callbacks3;

import kotlin.Function;

public interface BinaryAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object obj, Object obj2);
}
