package app.drawer;

/**
 * Declares no members of its own, so subclasses must supply iterator().
 */
public abstract class BaseIterableList<T> implements Iterable<T>, ec.a {

}
