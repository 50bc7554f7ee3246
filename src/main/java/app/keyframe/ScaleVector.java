/*
 * Mutable pair of x and y scale factors; the no-argument form is 1 by 1, and toString prints, for
 * example, 1.0x1.0.
 */
package app.keyframe;

public final class ScaleVector {
    public float scaleX;
    public float scaleY;

    public ScaleVector(float x, float y) {
        this.scaleX = x;
        this.scaleY = y;
    }

    public ScaleVector() {
        this(1.0f, 1.0f);
    }

    @Override
    public final String toString() {
        return scaleX + "x" + scaleY;
    }
}
