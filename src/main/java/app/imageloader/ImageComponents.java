package app.imageloader;

/**
 * Image component type with a shared default instance.
 */
public interface ImageComponents extends G0.j_2 {

    /**
     * Single shared default; DefaultImageComponents declares no members of its own.
     */
    public static final DefaultImageComponents Companion = new DefaultImageComponents();
}
