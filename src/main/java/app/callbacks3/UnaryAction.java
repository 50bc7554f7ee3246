package app.callbacks3;

import kotlin.Function;

/**
 * Single-argument function. AnswerClickAction passes the clicked answer through it.
 */
public interface UnaryAction extends Function {
    Object invoke(Object obj);
}
