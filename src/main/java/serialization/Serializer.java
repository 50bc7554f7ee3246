package serialization;

/**
 * The module instance that the hot-words component graph hands to its providers
 * (AppDependencyProvider, NetworkDependencyProvider, PerfServiceProvider). It keeps no state: the
 * providers only check that it was given.
 */
public final class Serializer {
}
