/*
 * Concrete KeylineBounds that adds nothing, so plain start/end pairs can be instantiated.
 */
package app.carousel;

public final class DefaultKeylineBounds extends KeylineBounds {}
