package modules;

/**
 * The module instance that BibleAppComponent hands to its providers (ServiceProvider,
 * PerfServiceProvider, DependencyProvider). It keeps no state: the providers only check that it
 * was given.
 */
public final class Serializer {
}
