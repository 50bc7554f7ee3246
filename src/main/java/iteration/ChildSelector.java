/*
 * Declares a single hook that returns the children of a given object.
 */
package iteration;

public interface ChildSelector {
    Iterable childrenOf(Object obj);
}
