// Stands in for retrofit2.Call (build/Remap.java points references at it): the wallpaper
// category request that ResponseCallback answers.
package api;

public interface AppDragListener<T> {
    void enqueue(ModelWriterHost<T> callback);
}
