/*
 * Six-argument callback that can stand wherever a Kotlin six-parameter function is expected; all
 * arguments and the result are untyped.
 */
package app.callbacks3;

import kotlin.Function;

public interface SenaryAction extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
