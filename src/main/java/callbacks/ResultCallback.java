package callbacks;

/**
 * Callback that receives a {@link ResultData} (the .2 form named it CallbackResult). Single-method
 * callback, so a lambda or method reference can implement it.
 */
public interface ResultCallback {

    /**
     * Called with the result.
     *
     * @param result the delivered result
     */
    void onResult(ResultData result);
}
