/*
 * One-argument callback that can stand wherever a Kotlin one-parameter function is expected.
 */
package app.callbacks3;

import kotlin.Function;

public interface UnaryAction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object obj);
}
