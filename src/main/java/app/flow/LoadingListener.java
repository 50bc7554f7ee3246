/*
 * Single-method callback that receives an isLoading flag.
 */
package app.flow;

public interface LoadingListener {
    void onLoadingChanged(boolean isLoading);
}
