package pixel;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one analytics pixel: a GET of the pixel URL (its host comes from remote config
 * analytics_base_url). The result goes to the callback: true for a 2xx answer, false for any other
 * answer, a bad URL or a network error.
 */
public final class PixelSender {
    public interface Callback {
        void onResult(boolean sent);
    }

    private PixelSender() {
    }

    public static void send(String pixelUrl, Callback callback) {
        boolean sent = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(pixelUrl).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            sent = code >= 200 && code < 300;
        } catch (Exception e) {
            sent = false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        callback.onResult(sent);
    }
}
