package app.launcher.metadata;

/**
 * What a Descriptor describes (a class, a list, a map, a primitive, ...). Each kind is one shared
 * instance of its subclass, compared by identity.
 */
public abstract class Kind {
}
