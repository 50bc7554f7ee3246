/*
 * Three-argument callback that can stand wherever a Kotlin three-parameter function is expected.
 */
package app.callbacks3;

import kotlin.Function;

public interface TernaryAction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object obj, Object obj2, Object obj3);
}
