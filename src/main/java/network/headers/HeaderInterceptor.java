package network.headers;

import android.support.v4.media.m_2;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;

import okhttp3.Request;


import java.io.IOException;
import java.util.Map;

/**
 * Adds every entry of headerConfig.c to each request before the request continues down the chain.
 */
public final class HeaderInterceptor implements Interceptor {
    public final m_2 headerConfig;

    /**
     * Creates a new HeaderInterceptor with the given headerConfig.
     *
     * @param headerConfig The headerConfig containing the headers to be added to each request.
     */
    public HeaderInterceptor(m_2 headerConfig) {
        this.headerConfig = headerConfig;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Headers.Builder requestBuilder = ((Headers) originalRequest.headers()).newBuilder();

        // Add headers from the provided headerConfig
        for (Map.Entry<String, String> entry : ((Map<String, String>) headerConfig.c).entrySet()) {
            // Runs once per entry. An empty map sends the request on with its original headers.
            requestBuilder.add(entry.getKey(), entry.getValue());
        }

        Request.Builder newRequest = originalRequest.newBuilder();
        newRequest.headers(requestBuilder.build());

        // The chain proceeds with the rebuilt request, not the original.
        return chain.proceed(newRequest.build());
    }
}
