package app.hotwords;

import java.util.ArrayList;

/**
 * HotwordsCallback receives the result of loading hotwords.
 */
public interface HotwordsCallback<T extends ArrayList> {

    /**
     * Called when the hotwords are loaded.
     *
     * @param hotwords Arraylist list of hotwords.
     */
    void onSuccess(T hotwords);

    /**
     * Called when error while loading hotwords.
     *
     * @param error [Exception] error.
     */
    void onError(Exception error);
}
