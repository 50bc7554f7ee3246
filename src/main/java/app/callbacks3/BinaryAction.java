package app.callbacks3;

import kotlin.Function;

/**
 * Two-argument function. The coroutine lambdas here receive scope and continuation.
 */
public interface BinaryAction extends Function {
    Object invoke(Object obj, Object obj2);
}
