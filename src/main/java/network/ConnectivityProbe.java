package network;

import java.net.HttpURLConnection;
import java.net.URL;

import abtest.RemoteConfigs;

/**
 * Whether the server the analytics events go to (remote config analytics_base_url) answers at
 * all. Any HTTP answer counts; a bad URL, a timeout or a network error does not.
 */
public final class ConnectivityProbe {
    private ConnectivityProbe() {
    }

    public static boolean hasInternet() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(RemoteConfigs.getString("analytics_base_url")).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            return connection.getResponseCode() > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
