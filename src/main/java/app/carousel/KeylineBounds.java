/*
 * Mutable start/end float pair with no check that start precedes end.
 */
package app.carousel;

public abstract class KeylineBounds {
    public float end;
    public float start;
}
