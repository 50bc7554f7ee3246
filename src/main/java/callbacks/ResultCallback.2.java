package callbacks;

import results.CallbackResult;

/**
 * Single-method callback, so a lambda or method reference can implement it.
 */
public interface ResultCallback {

    void onResult(CallbackResult result);
}
