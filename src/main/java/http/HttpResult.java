package http;

/**
 * What ApiClient.fetch hands to ResultCallback.onSuccess: a ResponseHolder with the response.
 */
public interface HttpResult {
}
