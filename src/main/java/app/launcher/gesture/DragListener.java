/*
 * Callbacks for a drag gesture: movement updates, an optional start notice, and the end with its
 * velocity.
 */
package app.launcher.gesture;

public interface DragListener {
    void onDrag(float distanceX, float distanceY);

    /**
     * No-op by default, so implementers only need to override onDrag and onDragEnd.
     */
    default void onDragStart(boolean start) {
    }

    void onDragEnd(float velocity, boolean fling);
}
