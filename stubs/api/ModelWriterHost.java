// Stands in for retrofit2.Callback (build/Remap.java points references at it).
package api;

public interface ModelWriterHost<T> {
    void onResponse(AppDragListener<T> call, ApiResponse<T> response);

    void onFailure(AppDragListener<T> call, Throwable t);
}
