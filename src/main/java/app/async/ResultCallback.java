/*
 * Receives a single string message once an asynchronous result arrives.
 */
package app.async;

public interface ResultCallback {
    void onResult(String message);
}
