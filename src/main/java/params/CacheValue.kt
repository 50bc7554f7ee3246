package params

/** A value the weather screen keeps in its cache (CacheHolder) to show before the next fetch. */
interface CacheValue
