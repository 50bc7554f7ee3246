package app.imageloader;

/**
 * Default, empty implementation of {@link ImageComponents}.
 */
public final class DefaultImageComponents implements ImageComponents {
}
