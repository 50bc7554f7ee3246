package callbacks;

/**
 * Callback that receives a {@link ResultData}.
 */
public interface ResultCallback {

    /**
     * Called with the result.
     *
     * @param result the delivered result
     */
    void onResult(ResultData result);
}
