/*
 * Zero-argument callback that can stand wherever a Kotlin no-parameter function is expected.
 */
package app.callbacks3;

import kotlin.Function;

public interface NoArgAction extends kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
