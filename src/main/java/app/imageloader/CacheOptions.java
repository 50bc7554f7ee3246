/*
 * Holds DEFAULT_OPTIONS, a kind-1 MultiTypeCallback that builders use when no options are given.
 */
package app.imageloader;

import app.bridge.MultiTypeCallback;

public interface CacheOptions {

    public static final MultiTypeCallback DEFAULT_OPTIONS = new MultiTypeCallback(1);

}
