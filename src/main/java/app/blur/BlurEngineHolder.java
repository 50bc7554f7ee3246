/*
 * Holds one shared BlurThreadPool, created when this class is first initialised.
 */
package app.blur;

public abstract class BlurEngineHolder {

    public static final BlurThreadPool engine = new BlurThreadPool();

}
